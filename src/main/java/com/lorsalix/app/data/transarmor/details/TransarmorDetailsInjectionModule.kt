/*
 * Koin module that wires Transarmor details as singletons: the repository gets the remote data
 * source, which gets the API built by tokenAuthNetworkClient.
 */
package com.lorsalix.app.data.transarmor.details

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.transarmor.details.TransarmorDetailsRepository

import org.koin.dsl.module

val transarmorDetailsModule = module {

    single<TransarmorDetailsRepository> {
        TransarmorDetailsRepositoryImpl(remoteDataSource = get())
    }

    single {
        TransarmorDetailsRemoteDataSource(transarmorDetailsApi = get())
    }

    single<TransarmorDetailsApi> {
        // Koin singles are created on first request, so their order here does not matter.
        tokenAuthNetworkClient.create(TransarmorDetailsApi::class.java)
    }
}
