package com.lorsalix.app.presentation.customer.orders.detail.items.line

/**
 * Row states: Hidden, shown with its arrival date (DatedLineItem), or shown without it (LineItem).
 */
sealed class CustomerOrderDetailLineViewStates {
    object Hidden : CustomerOrderDetailLineViewStates()
    data class DatedLineItem(
        val displayModel: CustomerOrderDetailLineDM
    ) : CustomerOrderDetailLineViewStates()

    data class LineItem(
        val displayModel: CustomerOrderDetailLineDM
    ) : CustomerOrderDetailLineViewStates()
}
