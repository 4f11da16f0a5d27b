/*
 * Password-grant token request form fields; grant type and scope default, so callers pass only
 * credentials.
 */
package com.lorsalix.app.data.token

import retrofit2.http.Field

data class TokenReadRequestDto(
    @Field("grant_type")
    val grantType: String = "password",
    @Field("scope")
    val scope: String = "AspenMobileApi offline_access",
    @Field("username")
    val username: String,
    @Field("password")
    val password: String,
)
