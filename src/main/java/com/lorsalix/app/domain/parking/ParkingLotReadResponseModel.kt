/*
 * Describes one parking lot: its name, status, lot types, description and last update time.
 */
package com.lorsalix.app.domain.parking

import java.time.ZonedDateTime

data class ParkingLotReadResponseModel(
	val name: String,
	val updatedAt: ZonedDateTime,
	val status: ParkingStatus,
	val types: List<ParkingLotType>,
	val description: String,
)
