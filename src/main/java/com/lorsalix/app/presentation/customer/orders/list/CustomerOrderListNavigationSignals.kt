/*
 * Defines the navigation events the order list can emit, and the shop is the only one.
 */
package com.lorsalix.app.presentation.customer.orders.list

sealed class CustomerOrderListNavigationSignals {
    object Shop: CustomerOrderListNavigationSignals()
}
