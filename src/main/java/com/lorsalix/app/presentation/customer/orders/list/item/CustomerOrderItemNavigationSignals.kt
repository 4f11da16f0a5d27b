/*
 * Navigation requests an order row can raise, with order detail as the only one.
 */
package com.lorsalix.app.presentation.customer.orders.list.item

sealed class CustomerOrderItemNavigationSignals {
    object OrderDetail : CustomerOrderItemNavigationSignals()
}
