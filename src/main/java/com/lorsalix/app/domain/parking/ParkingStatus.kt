/*
 * Availability states a parking lot can report, each holding the string value it maps to through
 * EnumValue, with EnumCompanion on its companion object.
 */
package com.lorsalix.app.domain.parking

import com.lorsalix.app.common.extensions.EnumCompanion
import com.lorsalix.app.common.extensions.EnumValue

enum class ParkingStatus(override val value: String) : EnumValue<String> {
	Unknown("Unknown"),
	Available("Available"),
	Full("Full"),
	Unattended("Unattended"),
	NearingCapacity("NearingCapacity"),
	Closed("Closed");

	companion object : EnumCompanion<ParkingStatus>
}
