/*
 * Koin module that registers both rewards use cases as factories, so every injection builds a new
 * instance.
 */
package com.lorsalix.app.domain.customer.rewards

import com.lorsalix.app.domain.customer.rewards.missing.CustomerRewardsMissingReadUseCase
import org.koin.dsl.module

val customerRewardsModule = module {
    factory { CustomerRewardsReadUseCase(get()) }
    factory { CustomerRewardsMissingReadUseCase(get()) }
}
