/*
 * Turns an order line response into a list row state, picking a dated row when any product on the
 * line is a lift, lesson, rental or activity, or is of the Other type while the description
 * mentions "reservation" in any letter case. Both row variants wrap the same display model, which
 * holds the formatted arrival date, the description, the customer name and a US currency price
 * string.
 */
package com.lorsalix.app.presentation.customer.orders.detail.items.line

import com.lorsalix.app.domain.customer.orders.CustomerOrderLineReadResponseModel
import com.lorsalix.app.domain.customer.orders.ProductType
import com.lorsalix.app.presentation.common.extensions.toAbbrMonthDayYear

import java.text.NumberFormat
import java.util.Locale

internal fun CustomerOrderLineReadResponseModel.toDisplayState(): CustomerOrderDetailLineViewStates =
    if (shouldDisplayDate) CustomerOrderDetailLineViewStates.DatedLineItem(toCustomerOrderDetailLineDM()) else
        CustomerOrderDetailLineViewStates.LineItem(
            toCustomerOrderDetailLineDM()
        )

private val CustomerOrderLineReadResponseModel.shouldDisplayDate: Boolean
    get() = isLifts || isLessons || isRentals || isActivities || isOther

private fun CustomerOrderLineReadResponseModel.isType(type: ProductType): Boolean =
    products.any { it.type == type }

/**
 * The type is tested with `is`, so any ProductType.Other instance matches. The description check
 * runs only when such a product exists, so an Other product described as "Ski Reservation" gets a
 * dated row.
 */
private val CustomerOrderLineReadResponseModel.isOther: Boolean
    get() = products.any { it.type is ProductType.Other } && description.contains(
        "reservation",
        ignoreCase = true
    )

private val CustomerOrderLineReadResponseModel.isLifts: Boolean
    get() = isType(ProductType.Lift)
private val CustomerOrderLineReadResponseModel.isLessons: Boolean
    get() = isType(ProductType.Lesson)
private val CustomerOrderLineReadResponseModel.isRentals: Boolean
    get() = isType(ProductType.Rental)
private val CustomerOrderLineReadResponseModel.isActivities: Boolean
    get() = isType(ProductType.Activity)

private fun CustomerOrderLineReadResponseModel.toCustomerOrderDetailLineDM(): CustomerOrderDetailLineDM {
    // format price display
    val displayPrice: String =
        NumberFormat.getCurrencyInstance(Locale.US).format(displayAmount)

    // return display model
    return CustomerOrderDetailLineDM(
        arrivalDate = productDate.toAbbrMonthDayYear,
        description = description,
        customerName = customerName,
        price = displayPrice
    )
}
