/*
 * Koin module wiring survey configuration: the repository receives the remote data source, which
 * receives the API built from the token-authenticated network client.
 */
package com.lorsalix.app.data.configuration.survey

import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.domain.configuration.survey.ConfigurationSurveyRepository
import org.koin.dsl.module

val configurationSurveyModule = module {
    // Koin resolves each get() by type when the instance is first created, so declaration order
    // does not matter.
    single<ConfigurationSurveyRepository> {
        ConfigurationSurveyRepositoryImpl(
            remoteDataSource = get()
        )
    }

    single {
        ConfigurationSurveyRemoteDataSource(
            get()
        )
    }

    single<ConfigurationSurveyApi> {
        tokenAuthNetworkClient.create(ConfigurationSurveyApi::class.java)
    }
}
