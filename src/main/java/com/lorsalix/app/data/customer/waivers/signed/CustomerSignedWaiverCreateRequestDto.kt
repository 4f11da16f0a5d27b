/*
 * Moshi writes this POST body with PascalCase keys; all three fields are non-null, so each is
 * always present.
 */
package com.lorsalix.app.data.customer.waivers.signed

import com.squareup.moshi.Json

data class CustomerSignedWaiverCreateRequestDto(
    @Json(name = "IpCode") val ipCode: Int,
    @Json(name = "AuthorizationTypeCode") val authorizationTypeCode: Int,
    @Json(name = "AuthorizationProfileText") val authorizationProfileText: String
)
