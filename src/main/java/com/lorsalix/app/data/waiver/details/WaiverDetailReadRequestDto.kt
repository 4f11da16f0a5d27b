/*
 * Carries the waiver type code that Retrofit substitutes into the request path.
 */
package com.lorsalix.app.data.waiver.details

import retrofit2.http.Path

data class WaiverDetailReadRequestDto(
    @Path("authorizationTypeCode") val authorizationTypeCode: Int
)
