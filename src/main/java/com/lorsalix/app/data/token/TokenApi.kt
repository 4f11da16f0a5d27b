/*
 * Declares Retrofit calls to an identity server: getting an access token from a username and
 * password or from a refresh token, and revoking a token. Every call is a form-encoded POST.
 * Default parameter values fill grant_type and scope, so callers pass only credentials or the
 * token. The raw Response is returned, so callers check the HTTP status themselves.
 */
package com.lorsalix.app.data.token

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenApi {

    companion object {
        /**
         * Sent as one space-separated form value; in OpenID Connect, offline_access asks the
         * server to issue a refresh token.
         */
        const val SCOPE = "AspenMobileApi offline_access"
        const val PASSWORD_GRANT_TYPE = "password"
        const val REFRESH_TOKEN_GRANT_TYPE = "refresh_token"
    }

    /**
     * FormUrlEncoded puts every Field into the request body as key=value pairs rather than into
     * the URL.
     */
    @POST("identity/connect/token")
    @FormUrlEncoded
    suspend fun readTokenByUserCredentials(
        @Field("grant_type") grantType: String = PASSWORD_GRANT_TYPE,
        @Field("scope") scope: String = SCOPE,
        @Field("username") username: String,
        @Field("password") password: String,
    ): Response<TokenReadResponseDto>

    @POST("identity/connect/token")
    @FormUrlEncoded
    suspend fun readTokenByRefreshToken(
        @Field("grant_type") grantType: String = REFRESH_TOKEN_GRANT_TYPE,
        @Field("scope") scope: String = SCOPE,
        @Field("refresh_token") refreshToken: String,
    ): Response<TokenReadResponseDto>

    /**
     * Posts to a separate revocation path but decodes the reply as the same token response type.
     */
    @POST("identity/connect/revocation")
    @FormUrlEncoded
    suspend fun deleteToken(
        @Field("grant_type") grantType: String = PASSWORD_GRANT_TYPE,
        @Field("scope") scope: String = SCOPE,
        @Field("token") token: String,
    ): Response<TokenReadResponseDto>
}
