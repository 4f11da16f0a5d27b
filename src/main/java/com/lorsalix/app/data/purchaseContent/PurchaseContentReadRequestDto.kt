/*
 * Holds the optional refreshData flag for a purchase-content read.
 */
package com.lorsalix.app.data.purchaseContent

import retrofit2.http.Query

internal data class PurchaseContentReadRequestDto(
    @Query("refreshData")
    val refresh: Boolean?,
)
