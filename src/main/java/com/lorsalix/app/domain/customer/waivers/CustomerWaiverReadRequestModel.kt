/*
 * Holds an optional refresh flag for a waiver read, where null (the default) is distinct from
 * false.
 */
package com.lorsalix.app.domain.customer.waivers

data class CustomerWaiverReadRequestModel(
    val refresh: Boolean? = null
)
