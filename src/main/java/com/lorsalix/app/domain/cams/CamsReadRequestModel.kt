/*
 * Optional read parameters; a null refresh leaves the choice unspecified.
 */
package com.lorsalix.app.domain.cams

data class CamsReadRequestModel(
    val refresh: Boolean? = null
)
