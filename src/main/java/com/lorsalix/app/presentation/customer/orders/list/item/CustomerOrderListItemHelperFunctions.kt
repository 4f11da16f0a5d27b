/*
 * Maps a domain order response into the row's display model, passing the date through a shared
 * formatting extension and taking the order id from the supplier order id.
 */
package com.lorsalix.app.presentation.customer.orders.list.item

import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.presentation.common.extensions.toAbbrMonthDayYear

import java.text.NumberFormat
import java.util.Locale

fun CustomerOrderReadResponseModel.toCustomerOrderDM(): CustomerOrderItemDM {
    // The US locale fixes the output format, so an amount of 12.5 becomes $12.50.
    val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
    return CustomerOrderItemDM(
        this.orderDate.toAbbrMonthDayYear,
        this.supplierOrderId,
        currencyFormat.format(this.amount)
    )
}
