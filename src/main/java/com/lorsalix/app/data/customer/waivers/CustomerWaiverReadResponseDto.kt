/*
 * Moshi maps each waiver record from the response's PascalCase JSON keys to these properties. The
 * three dates stay raw strings here and are parsed only in toModel.
 */
package com.lorsalix.app.data.customer.waivers

import com.squareup.moshi.Json

/**
 * Every property is non-null. A missing or null JSON value therefore fails at Moshi parsing,
 * before any mapping runs.
 */
data class CustomerWaiverReadResponseDto(
    @Json(name = "IpCode") val ipCode: Int,
    @Json(name = "ProfileTypeCode") val profileTypeCode: Int,
    @Json(name = "StatusCode") val statusCode: Int,
    @Json(name = "EffectiveDate") val effectiveAt: String,
    @Json(name = "AuthorizationTypeCode") val authorizationTypeCode: Int,
    @Json(name = "ExpirationDate") val expiresAt: String,
    @Json(name = "OperatorID") val operatorId: String,
    @Json(name = "UpdateDate") val updatedAt: String,
    @Json(name = "CommentText") val comment: String,
    @Json(name = "AuthorizationProfileText") val authorizationProfileHtml: String,
    @Json(name = "ReferenceCode") val referenceCode: String,
    @Json(name = "Signature") val signature: String
)
