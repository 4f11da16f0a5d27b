/*
 * Card details returned by a successful read: description, header code and unit price.
 */
package com.lorsalix.app.domain.aspenCard.details

data class AspenCardDetailsReadResponseModel(
    val description: String,
    val headerCode: String,
    val unitPrice: Float
)
