/*
 * Reads parking data from the repository and declares that it needs no authentication to run.
 */
package com.lorsalix.app.domain.parking

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class ParkingReadUseCase(private val repository: ParkingRepository) : PrefetchableUseCase<ParkingReadResponseModel> {
	override val requiresAuthentication = false
	/**
	 * The caller's policy goes through expireAfter with fifteen minutes in seconds, so the
	 * repository gets the adjusted policy and not the original.
	 */
	override suspend fun execute(cachePolicy: CachePolicy) =
		repository.readParking(cachePolicy.expireAfter(TimePeriod.FifteenMinutes.inSeconds))
}
