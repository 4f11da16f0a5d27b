/*
 * Converts the mountain-conditions read response from its transport form into domain models
 * through a tree of `toModel` extensions. `MountainConditionsReadResponseDto.toModel` maps each
 * condition entry. Each entry then maps its snowfall, weather, cams and areas, and each area maps
 * its trails and lifts. Every mapper builds new model objects from receiver fields without
 * catching errors, so one parse failure anywhere aborts the whole conversion.
 */
package com.lorsalix.app.data.mountainConditions

import com.lorsalix.app.common.extensions.find
import com.lorsalix.app.common.extensions.findNew
import com.lorsalix.app.data.cams.toModel
import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.data.weather.toModel
import com.lorsalix.app.domain.common.enums.Mountain
import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.models.ImageModel
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionAcresOpenReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionAreaReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionLiftReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionLiftStatus
import com.lorsalix.app.domain.mountainConditions.MountainConditionReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionSnowfallReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionTrailDifficulty
import com.lorsalix.app.domain.mountainConditions.MountainConditionTrailReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionTrailsOpenReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionWeatherReadResponseModel
import com.lorsalix.app.domain.mountainConditions.MountainConditionsReadResponseModel
import java.net.URI
import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * `lastUpdated` goes through `ZonedDateTime.parse`, so the string must carry an offset or zone; a
 * bare local timestamp throws `DateTimeParseException` out of this call.
 */
fun MountainConditionsReadResponseDto.toModel() =
  MountainConditionsReadResponseModel(
    conditions = this.conditions.toModelMountainConditionDto(),
    lastUpdated = ZonedDateTime
      .parse(this.lastUpdated)
      .toMstInstant(),
  )

/**
 * `map` keeps order and size, so an empty conditions list gives an empty list.
 */
fun List<MountainConditionReadResponseDto>.toModelMountainConditionDto() =
  this.map { it.toModel() }

/**
 * `updatedAt` uses `LocalDateTime.parse`, unlike `lastUpdated`, so this string must have no offset
 * or zone or parsing throws. `URI(this.image)` throws `URISyntaxException` on a malformed image
 * string. The trails and acres totals are copied in pairs unchanged, with no check that `total`
 * stays at or below `totalPossible`.
 */
fun MountainConditionReadResponseDto.toModel() =
  MountainConditionReadResponseModel(
    // Falls back to the entry named "Unknown" when no mountain has this id
    mountain = Mountain.findNew(this.id, defaultValue = null, defaultName = "Unknown"),
    image = ImageModel(
      uri = URI(this.image)
    ),
    cams = this.cams.toModel(),
    updatedAt = LocalDateTime
      .parse(this.updatedAt)
      .toMstInstant(),
    snowReport = this.snowfall.toModel(),
    weather = this.weather.toModel(),
    areas = this.areas.toModelMountainConditionAreaDto(),
    displayCurrentConditions = this.displayCurrentConditions,
    trailsOpen = MountainConditionTrailsOpenReadResponseModel(
      total = this.totalTrailsOpen,
      totalPossible = this.totalPossibleTrailsOpen,
    ),
    acresOpen = MountainConditionAcresOpenReadResponseModel(
      total = this.totalAcresOpen,
      totalPossible = this.totalPossibleAcresOpen,
    ),
  )

/**
 * Each of the five snowfall figures is only converted with `toFloat` and tagged as inches, with no
 * unit scaling, so a `hours24` of 3 becomes 3.0 inches. `openLifts` and `openTrails` pass through
 * untouched.
 */
fun MountainConditionSnowfallReadResponseDto.toModel() =
  MountainConditionSnowfallReadResponseModel(
    hours24 = MeasurementModel(
      value = this.hours24.toFloat(),
      unitOfMeasurement = UnitOfMeasurement.Inch,
    ),
    hours48 = MeasurementModel(
      value = this.hours48.toFloat(),
      unitOfMeasurement = UnitOfMeasurement.Inch,
    ),
    hours72 = MeasurementModel(
      value = this.hours72.toFloat(),
      unitOfMeasurement = UnitOfMeasurement.Inch,
    ),
    days7 = MeasurementModel(
      value = this.days7.toFloat(),
      unitOfMeasurement = UnitOfMeasurement.Inch,
    ),
    base = MeasurementModel(
      value = this.base.toFloat(),
      unitOfMeasurement = UnitOfMeasurement.Inch,
    ),
    openLifts = this.openLifts,
    openTrails = this.openTrails
  )

/**
 * `today` and `forecast` use the weather package's `toModel` overloads, which are chosen by
 * receiver type.
 */
fun MountainConditionWeatherReadResponseDto.toModel() =
  MountainConditionWeatherReadResponseModel(
    today = this.today.toModel(),
    forecast = this.forecast.toModel(),
  )

/**
 * Keeps order, and an empty list of areas stays empty.
 */
fun List<MountainConditionAreaReadResponseDto>.toModelMountainConditionAreaDto() =
  this.map { it.toModel() }

/**
 * This is the branching step of the tree: each area maps its own trails and lifts lists, while the
 * flags and message are copied as given.
 */
fun MountainConditionAreaReadResponseDto.toModel() =
  MountainConditionAreaReadResponseModel(
    name = this.name,
    isOpen = this.isOpen,
    isGatedTerrain = this.isGatedTerrain,
    openMessage = this.openMessage,
    trails = this.trails.toModelMountainConditionTrailDto(),
    lifts = this.lifts.toModelMountainConditionLiftDto(),
  )

/**
 * Maps one area's trails in order.
 */
fun List<MountainConditionTrailReadResponseDto>.toModelMountainConditionTrailDto() =
  this.map { it.toModel() }

/**
 * The raw difficulty string is resolved through `find`, with "Unknown" given as both
 * `defaultValue` and `defaultName`.
 */
fun MountainConditionTrailReadResponseDto.toModel() =
  MountainConditionTrailReadResponseModel(
    name = this.name,
    isOpen = this.isOpen,
    isOpenToday = this.isOpenToday,
    isGroomed = this.isGroomed,
    difficulty = MountainConditionTrailDifficulty.find(this.difficulty, defaultValue = "Unknown", defaultName = "Unknown"),
  )

/**
 * Maps one area's lifts in order.
 */
fun List<MountainConditionLiftReadResponseDto>.toModelMountainConditionLiftDto() =
  this.map { it.toModel() }

/**
 * `elevationGain` keeps its value and is tagged as feet. `status` is resolved through `find` with
 * the same "Unknown" defaults as trail difficulty, while `type` stays the raw value.
 */
fun MountainConditionLiftReadResponseDto.toModel() =
  MountainConditionLiftReadResponseModel(
    name = this.name,
    type = this.type,
    displayHours = this.displayHours,
    elevationGain = MeasurementModel(
      value = this.elevationGain,
      unitOfMeasurement = UnitOfMeasurement.Foot,
    ),
    rideTime = this.rideTime,
    status = MountainConditionLiftStatus.find(this.status, defaultValue = "Unknown", defaultName = "Unknown"),
  )
