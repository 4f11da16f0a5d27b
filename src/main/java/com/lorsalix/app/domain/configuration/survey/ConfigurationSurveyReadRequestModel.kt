/*
 * Request options for a survey configuration read; refresh defaults to null when omitted.
 */
package com.lorsalix.app.domain.configuration.survey

data class ConfigurationSurveyReadRequestModel(
    val refresh: Boolean? = null
)
