/*
 * Gives Mountain a get() that returns the four real mountains, Unknown and All left out, ordered
 * by ascending priority.
 */
@file:JvmName("MountainKt")

package com.lorsalix.app.domain.common.enums

import com.lorsalix.app.common.extensions.EnumCompanion

fun EnumCompanion<Mountain>.get() =
    listOf(Mountain.AspenMountain, Mountain.Snowmass, Mountain.AspenHighlands, Mountain.Buttermilk)
        .sortedBy { it.priority() }
