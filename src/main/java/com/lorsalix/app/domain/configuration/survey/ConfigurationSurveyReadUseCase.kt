/*
 * Use case that passes a survey configuration read to the injected repository, with no mapping or
 * checks of its own.
 */
package com.lorsalix.app.domain.configuration.survey

import com.lorsalix.app.domain.common.Resource

class ConfigurationSurveyReadUseCase(
    private val configurationSurveyRepository: ConfigurationSurveyRepository
) {

    suspend fun execute(
        model: ConfigurationSurveyReadRequestModel? = null
    ): Resource<ConfigurationSurveyReadResponseModel> {
        // The model, null when execute is called with no argument, is passed on as is and the
        // Resource is returned unchanged.
        return configurationSurveyRepository.readSurveyConfiguration(model)
    }
}
