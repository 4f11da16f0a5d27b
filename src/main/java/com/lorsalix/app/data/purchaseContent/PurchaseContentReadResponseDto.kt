/*
 * Top-level response wrapper; its Content array is what the mappers turn into models.
 */
package com.lorsalix.app.data.purchaseContent

import com.squareup.moshi.Json

data class PurchaseContentReadResponseDto(
    @Json(name = "Content")
    val content: List<PurchaseContentItemReadResponseDto>,
)
