/*
 * Turns the response DTO into a list of domain models, one per item, in the same order.
 */
package com.lorsalix.app.data.purchaseContent

import com.lorsalix.app.domain.common.models.LinkModel
import com.lorsalix.app.domain.purchaseContent.PurchaseContentReadResponseModel
import java.net.URI

fun PurchaseContentReadResponseDto.toModel(): List<PurchaseContentReadResponseModel> =
    this.content.toModel()

fun List<PurchaseContentItemReadResponseDto>.toModel(): List<PurchaseContentReadResponseModel> =
    this.map { it.toModel() }

fun PurchaseContentItemReadResponseDto.toModel(): PurchaseContentReadResponseModel =
    PurchaseContentReadResponseModel(
        title = title,
        description = description,
        icon = icon.orEmpty(),
        link = LinkModel(
            uri = URI(linkUrl),
        ),
        analyticsEvent = analyticsEvent,
    )
