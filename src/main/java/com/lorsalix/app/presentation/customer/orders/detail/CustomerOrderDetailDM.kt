/*
 * Bundles one order's date, id and item view models for the detail screen.
 */
package com.lorsalix.app.presentation.customer.orders.detail

import com.lorsalix.app.presentation.customer.orders.detail.items.CustomerOrderDetailItemViewModel

data class CustomerOrderDetailDM(
    val orderDate: String,
    val orderId: Int,
    val viewModels: List<CustomerOrderDetailItemViewModel>
)
