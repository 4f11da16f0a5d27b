/*
 * Holds one waiver's details as the server sends them. Moshi reads each property from the
 * PascalCase JSON key given in its @Json annotation.
 */
package com.lorsalix.app.data.waiver.details

import com.squareup.moshi.Json

/**
 * The Kotlin names can differ from the wire keys without changing the wire format. For example,
 * the "AuthorizationText" key fills authorizationHtml and "CommentText" fills comment.
 */
data class WaiverDetailReadResponseDto(
    @Json(name = "AuthorizationTypeCode") val authorizationTypeCode: Int,
    @Json(name = "StatusCode") val statusCode: Int,
    @Json(name = "DisplayOrder") val displayOrder: Int,
    @Json(name = "Description") val description: String,
    @Json(name = "OperatorID") val operatorId: String,
    @Json(name = "UpdateDate") val updatedAt: String,
    @Json(name = "AuthorizationTypeName") val authorizationTypeName: String,
    @Json(name = "DisplayOnlineInd") val displayOnlineInd: Boolean,
    @Json(name = "AuthorizationText") val authorizationHtml: String,
    @Json(name = "CommentText") val comment: String,
    @Json(name = "MinimumAuthorizationAge") val minimumAuthorizationAge: Int,
    @Json(name = "MaximumAuthorizationAge") val maximumAuthorizationAge: Int,
    @Json(name = "OverrideSecurityLevel") val overrideSecurityLevel: Int,
    @Json(name = "AuthorizationRequired") val isAuthorizationRequired: Boolean
)
