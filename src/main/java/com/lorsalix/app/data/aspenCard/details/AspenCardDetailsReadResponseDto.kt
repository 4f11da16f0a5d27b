/*
 * Moshi-decoded aspen card product details that map capitalised JSON keys to properties, with the
 * price as a Float.
 */
package com.lorsalix.app.data.aspenCard.details

import com.squareup.moshi.Json

data class AspenCardDetailsReadResponseDto(
    @Json(name = "ProductDescription")
    val description: String,
    @Json(name = "ProductHeaderCode")
    val headerCode: String,
    @Json(name = "UnitPrice")
    val unitPrice: Float
)
