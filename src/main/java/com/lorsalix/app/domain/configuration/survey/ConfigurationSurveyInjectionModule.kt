/*
 * Koin module that builds a new survey read use case on every injection, with its repository
 * resolved by get().
 */
package com.lorsalix.app.domain.configuration.survey

import org.koin.dsl.module

val configurationSurveyModule = module {
    factory { ConfigurationSurveyReadUseCase(get()) }
}
