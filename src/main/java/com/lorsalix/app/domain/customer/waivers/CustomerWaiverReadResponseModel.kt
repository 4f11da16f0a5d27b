/*
 * Holds one waiver as read, with every field non-null: integer codes, zoned effective, expiry and
 * update times, operator and reference strings, an HTML profile and a signature.
 */
package com.lorsalix.app.domain.customer.waivers

import java.time.ZonedDateTime

data class CustomerWaiverReadResponseModel(
    val ipCode: Int,
    val profileTypeCode: Int,
    val statusCode: Int,
    val effectiveAt: ZonedDateTime,
    val authorizationTypeCode: Int,
    val operatorId: String,
    val expiresAt: ZonedDateTime,
    val updatedAt: ZonedDateTime,
    val comment: String,
    val authorizationProfileHtml: String,
    val referenceCode: String,
    val signature: String
)
