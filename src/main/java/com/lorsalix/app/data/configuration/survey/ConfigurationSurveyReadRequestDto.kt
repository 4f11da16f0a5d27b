/*
 * Request parameters for reading the survey configuration; refresh may be null.
 */
package com.lorsalix.app.data.configuration.survey

import retrofit2.http.Query

data class ConfigurationSurveyReadRequestDto(
    @Query("refreshData") val refresh: Boolean?,
)
