/*
 * Holds one optional name value, which stays null when omitted.
 */
package com.lorsalix.app.domain.home

data class HomeModel(
    val name: String? = null
)
