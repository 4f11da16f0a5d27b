/*
 * Carries the optional refresh flag that the use case passes on to the repository read.
 */
package com.lorsalix.app.domain.customer.rewards.missing

data class CustomerRewardsMissingReadRequestModel(
    val refresh: Boolean? = null
)
