/*
 * Carries an optional refresh flag that the use case forwards to the repository's readLodges call.
 */
package com.lorsalix.app.domain.lodges

data class LodgeReadRequestModel(
    val refresh: Boolean? = null
)
