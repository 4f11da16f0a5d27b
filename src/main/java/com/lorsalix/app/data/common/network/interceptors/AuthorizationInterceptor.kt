package com.lorsalix.app.data.common.network.interceptors

import com.lorsalix.app.data.common.utils.AppAuthUtilImpl
import com.lorsalix.app.data.common.extentions.encodeBase64
import com.lorsalix.app.data.token.TokenRepositoryImpl
import com.lorsalix.app.domain.common.Resource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Signs each request: the app's client credentials (Basic) for the token API, otherwise the
 * signed-in user's access token (Bearer), refreshed first when it has expired. Without a signed-in
 * user the request goes out unsigned and the backend answers 401.
 */
class AuthorizationInterceptor(private val isClientCredentials: Boolean) : Interceptor, KoinComponent {

    private val tokenRepository: TokenRepositoryImpl by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val authorization = if (isClientCredentials) {
            "Basic ${"${AppAuthUtilImpl.CLIENT_ID}:".encodeBase64()}"
        } else {
            when (val token = runBlocking { tokenRepository.readNewToken() }) {
                is Resource.Success -> token.data.accessToken?.let { "Bearer $it" }
                else -> null
            }
        }
        val request = chain.request().newBuilder()
        authorization?.let { request.header("Authorization", it) }
        return chain.proceed(request.build())
    }
}
