package com.lorsalix.app.data.common.network.interceptors

import com.lorsalix.app.data.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers every request to the backend carries: JSON is accepted and the app names itself.
 */
class DefaultRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("User-Agent", "Lorsalix/${BuildConfig.VERSION_NAME} (Android)")
            .build()
        return chain.proceed(request)
    }
}
