/*
 * Holds the customer's load state and the rewards list's load state together, so a single combined
 * success value can carry both to the screen.
 */
package com.lorsalix.app.presentation.customer.rewards

import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.rewards.CustomerRewardReadResponseModel
import com.lorsalix.app.presentation.common.ResourceState

data class CustomerRewardsResourceStates(val customerResourceState: ResourceState<CustomerReadResponseModel>,
                                         val rewardsResourceState: ResourceState<List<CustomerRewardReadResponseModel>>)
