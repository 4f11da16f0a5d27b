/*
 * Input for reading Transarmor details; refresh stays null unless the caller sets it.
 */
package com.lorsalix.app.domain.transarmor.details

data class TransarmorDetailsReadRequestModel(
    val refresh: Boolean? = null
)
