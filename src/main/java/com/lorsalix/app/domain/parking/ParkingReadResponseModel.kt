/*
 * Holds the set of parking lots that were read together.
 */
package com.lorsalix.app.domain.parking

import java.time.ZonedDateTime

data class ParkingReadResponseModel(val lots: List<ParkingLotReadResponseModel>) {
	/**
	 * Uses the first lot's time; with an empty list it falls back to the current time, which is
	 * computed again on every read.
	 */
	val updatedAt: ZonedDateTime get() = lots.firstOrNull()?.updatedAt ?: ZonedDateTime.now()
}
