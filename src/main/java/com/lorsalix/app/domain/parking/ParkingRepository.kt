/*
 * Data source for parking: it takes a cache policy and returns the parking lots wrapped in a
 * Resource.
 */
package com.lorsalix.app.domain.parking

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource

interface ParkingRepository {
	suspend fun readParking(cachePolicy: CachePolicy): Resource<ParkingReadResponseModel>
}
