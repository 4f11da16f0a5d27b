/*
 * Reads mountain conditions from the repository and declares that it needs no authentication to
 * run.
 */
package com.lorsalix.app.domain.mountainConditions

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.enums.TimePeriod
import com.lorsalix.app.domain.common.expireAfter
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase

class MountainConditionsReadUseCase(private val repository: MountainConditionsRepository) : PrefetchableUseCase<MountainConditionsReadResponseModel> {
	override val requiresAuthentication = false
	/**
	 * The caller's policy is passed through expireAfter with fifteen minutes in seconds, so the
	 * repository receives the adjusted policy rather than the original one.
	 */
	override suspend fun execute(cachePolicy: CachePolicy) =
		repository.readMountainConditions(cachePolicy.expireAfter(TimePeriod.FifteenMinutes.inSeconds))
}
