/*
 * Request for a card details read; when omitted, refresh stays null rather than false.
 */
package com.lorsalix.app.domain.aspenCard.details

data class AspenCardDetailsReadRequestModel(val refresh: Boolean? = null)
