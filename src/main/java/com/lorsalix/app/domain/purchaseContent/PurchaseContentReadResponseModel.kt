/*
 * Holds one purchase content entry from the repository: display text, icon, link and analytics
 * event name.
 */
package com.lorsalix.app.domain.purchaseContent

import com.lorsalix.app.domain.common.models.LinkModel

data class PurchaseContentReadResponseModel(
        val title: String,
        val description: String,
        val icon: String,
        val link: LinkModel,
        val analyticsEvent: String
        )
