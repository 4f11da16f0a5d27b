/*
 * Closed set of screen states the order list emits: Hidden before the first load, Display with
 * item view models, ShopNow when there are no orders, and Error with a message.
 */
package com.lorsalix.app.presentation.customer.orders.list

import com.lorsalix.app.presentation.customer.orders.list.item.CustomerOrderListItemViewModel

sealed class CustomerOrderListViewStates {

    object Hidden : CustomerOrderListViewStates()
    data class Display(val vmList: List<CustomerOrderListItemViewModel>) : CustomerOrderListViewStates()
    object ShopNow : CustomerOrderListViewStates()
    data class Error(val message: String) : CustomerOrderListViewStates()

}
