/*
 * Contract the read use case calls to fetch survey configuration wrapped in a Resource; the
 * request model may be null.
 */
package com.lorsalix.app.domain.configuration.survey

import com.lorsalix.app.domain.common.Resource

interface ConfigurationSurveyRepository {

    suspend fun readSurveyConfiguration(
        model: ConfigurationSurveyReadRequestModel?
    ): Resource<ConfigurationSurveyReadResponseModel>
}
