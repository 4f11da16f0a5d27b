/*
 * Calls the survey API and wraps its response with toResult; a null request DTO sends a null
 * refresh flag.
 */
package com.lorsalix.app.data.configuration.survey

import com.lorsalix.app.data.common.extentions.toResult

class ConfigurationSurveyRemoteDataSource(
    private val configurationSurveyApi: ConfigurationSurveyApi,
) {

    suspend fun readSurveyConfiguration(dto: ConfigurationSurveyReadRequestDto?) =
        configurationSurveyApi.readSurveyConfiguration(dto?.refresh).toResult()

}
