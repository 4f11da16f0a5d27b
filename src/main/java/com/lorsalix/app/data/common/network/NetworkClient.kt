/*
 * Builds Retrofit and OkHttp clients with shared defaults, and lets each caller finish the builder
 * through a lambda before it is built. networkClient sets up Moshi JSON conversion with both date
 * adapters, and httpClient sets thirty-second timeouts.
 */
package com.lorsalix.app.data.common.network

import com.lorsalix.app.data.common.network.adapters.LocalDateTimeAdapter
import com.lorsalix.app.data.common.network.adapters.ZonedDateTimeAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Get the HTTP client to perform network calls.
 **/
internal inline fun networkClient(retrofitConfig: (Retrofit.Builder) -> Unit): Retrofit {
    val builder = Retrofit.Builder().addConverterFactory(
        MoshiConverterFactory.create(
            Moshi.Builder()
                .add(ZonedDateTimeAdapter())
                .add(LocalDateTimeAdapter())
                .add(KotlinJsonAdapterFactory())
                .build()
        )
    )
    // The caller's lambda runs after Moshi is added, so it must supply the base URL and HTTP
    // client, and any converter it adds is tried after Moshi.
    retrofitConfig.invoke(builder)
    return builder.build()
}

/**
 * Create & get the OkHTTP client to perform network calls.
 **/
internal inline fun httpClient(okHttpClientConfig: (OkHttpClient.Builder) -> Unit): OkHttpClient {
    val builder = OkHttpClient.Builder()
    builder.writeTimeout(30, TimeUnit.SECONDS)
    builder.callTimeout(30, TimeUnit.SECONDS)
    builder.connectTimeout(30, TimeUnit.SECONDS)
    builder.readTimeout(30, TimeUnit.SECONDS)
    // Runs after the defaults, so the caller can override any timeout and add interceptors.
    okHttpClientConfig.invoke(builder)
    return builder.build()
}
