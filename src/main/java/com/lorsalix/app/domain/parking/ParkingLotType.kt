/*
 * Kinds of parking lot, each holding the string value it maps to through EnumValue, with
 * EnumCompanion on its companion object.
 */
package com.lorsalix.app.domain.parking

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

enum class ParkingLotType(override val value: String) : EnumValue<String> {
	Unknown("Unknown"),
	Hov("Hov"),
	Paid("Paid"),
	Free("Free"),
	BusRoute("BusRoute");

	companion object : EnumCompanion<ParkingLotType>
}
