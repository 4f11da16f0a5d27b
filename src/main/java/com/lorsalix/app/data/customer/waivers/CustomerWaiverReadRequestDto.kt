/*
 * Request body type that sends the refresh flag under the JSON name refreshData.
 */
package com.lorsalix.app.data.customer.waivers

import com.squareup.moshi.Json

data class CustomerWaiverReadRequestDto(
    @Json(name = "refreshData")
    val refresh: Boolean?
)
