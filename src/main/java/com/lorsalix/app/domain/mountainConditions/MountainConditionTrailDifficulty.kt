/*
 * Lists trail difficulty ratings for skiing, mountain biking and hiking, plus a terrain park, each
 * paired with the string it exposes as its value.
 */
package com.lorsalix.app.domain.mountainConditions

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

/**
 * The value strings differ from the case names, so name and value are not interchangeable.
 */
enum class MountainConditionTrailDifficulty(override val value: String) : EnumValue<String> {
    Unknown("Unknown"),

    Beginner("Beginner"),
    Intermediate("Intermediate"),
    Advanced("Advanced"),
    Expert("Expert"),
    Extreme("Extreme"),

    /**
     * The bike and hike strings use a category prefix and " - ", while the ski levels above are
     * single words.
     */
    MountainBikeFreerideGreen("Mtb - Freeride Green"),
    MountainBikeFreerideBlue("Mtb - Freeride Blue"),
    MountainBikeFreerideBlack("Mtb - Freeride Black"),
    MountainBikeFreerideDoubleBlack("Mtb - Freeride Double Black"),

    MountainBikeTechnicalGreen("Mtb - Technical Green"),
    MountainBikeTechnicalBlue("Mtb - Technical Blue"),
    MountainBikeTechnicalBlack("Mtb - Technical Black"),
    MountainBikeTechnicalDoubleBlack("Mtb - Technical Double Black"),

    HikeEasiest("Hike - Easiest"),
    HikeMoreDifficult("Hike - More Difficult"),
    HikeMostDifficult("Hike - Most Difficult"),
    HikeExpertOnly("Hike - Expert Only"),

    TerrainPark("Terrain Park");

    /**
     * The companion implements EnumCompanion for this enum.
     */
    companion object : EnumCompanion<MountainConditionTrailDifficulty>
}
