/*
 * Moshi model for one purchase-content item; JSON keys are capitalized, and only Icon is nullable.
 */
package com.lorsalix.app.data.purchaseContent

import com.squareup.moshi.Json

data class PurchaseContentItemReadResponseDto(
    @Json(name = "Title")
    val title: String,
    @Json(name = "Description")
    val description: String,
    @Json(name = "Icon")
    val icon: String?,
    @Json(name = "LinkUrl")
    val linkUrl: String,
    @Json(name = "AnalyticsEvent")
    val analyticsEvent: String,
)
