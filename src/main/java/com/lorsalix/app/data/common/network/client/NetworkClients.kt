/*
 * Defines three Retrofit clients that share one base URL, read from the lorsalix.baseUrl system
 * property with a fixed default. As top-level values, all three are built together on first use of
 * any of them. Each adds DefaultRequestInterceptor, and two also add AuthorizationInterceptor.
 */
package com.lorsalix.app.data.common.network.client

import com.lorsalix.app.data.common.network.httpClient
import com.lorsalix.app.data.common.network.interceptors.AuthorizationInterceptor
import com.lorsalix.app.data.common.network.interceptors.DefaultRequestInterceptor
import com.lorsalix.app.data.common.network.networkClient

val noAuthNetworkClient =
    networkClient {
        // When the property is unset, the default host is used.
        it.baseUrl(System.getProperty("lorsalix.baseUrl", "https://app.resort.example"))
        it.client(
            httpClient { networkBuilder ->
                networkBuilder.addInterceptor(DefaultRequestInterceptor())
            }
        )
    }

val clientAuthNetworkClient =
    networkClient {
        it.baseUrl(System.getProperty("lorsalix.baseUrl", "https://app.resort.example"))
        it.client(
            httpClient { networkBuilder ->
                networkBuilder.addInterceptor(DefaultRequestInterceptor())
                // OkHttp runs interceptors in the order they were added, so this one runs after
                // DefaultRequestInterceptor; its flag is true here and false in
                // tokenAuthNetworkClient.
                networkBuilder.addInterceptor(AuthorizationInterceptor(true))
            }
        )
    }

val tokenAuthNetworkClient =
    networkClient {
        it.baseUrl(System.getProperty("lorsalix.baseUrl", "https://app.resort.example"))
        it.client(
            httpClient { networkBuilder ->
                networkBuilder.addInterceptor(DefaultRequestInterceptor())
                networkBuilder.addInterceptor(AuthorizationInterceptor(false))
            }
        )
    }
