/*
 * Detail screen states: Hidden, or Display carrying the order's display model.
 */
package com.lorsalix.app.presentation.customer.orders.detail

sealed class CustomerOrderDetailViewStates {
    object Hidden : CustomerOrderDetailViewStates()
    data class Display(val displayModel: CustomerOrderDetailDM) : CustomerOrderDetailViewStates()
}
