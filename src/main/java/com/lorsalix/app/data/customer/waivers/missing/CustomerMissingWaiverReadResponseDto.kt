/*
 * Moshi maps one missing-waiver entry's PascalCase JSON keys to two Int codes.
 */
package com.lorsalix.app.data.customer.waivers.missing

import com.squareup.moshi.Json

data class CustomerMissingWaiverReadResponseDto(
    @Json(name = "IpCode") val ipCode: Int,
    @Json(name = "AuthorizationTypeCode") val authorizationTypeCode: Int
)
