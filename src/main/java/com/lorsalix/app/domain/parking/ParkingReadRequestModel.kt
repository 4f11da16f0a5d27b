/*
 * Request options for reading parking data; refresh defaults to null, which means it is left
 * unset.
 */
package com.lorsalix.app.domain.parking

data class ParkingReadRequestModel(val refresh: Boolean? = null)
