/*
 * Turns a customer order response into the Display state that the order detail fragment renders.
 * The date is formatted, the supplier order id is kept, and the order lines become list view
 * models followed by one total row.
 */
package com.lorsalix.app.presentation.customer.orders.detail

import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.presentation.common.extensions.toAbbrMonthDayYear
import com.lorsalix.app.presentation.customer.orders.detail.items.CustomerOrderDetailItemViewModel
import com.lorsalix.app.presentation.customer.orders.detail.items.line.CustomerOrderDetailLineViewModel
import com.lorsalix.app.presentation.customer.orders.detail.items.total.CustomerOrderDetailTotalViewModel

internal fun CustomerOrderReadResponseModel.toViewState(): CustomerOrderDetailViewStates.Display =
    CustomerOrderDetailViewStates.Display(toCustomerOrderDetailDM())

/**
 * The id field is filled from supplierOrderId, which is what the fragment shows as the order id.
 */
private fun CustomerOrderReadResponseModel.toCustomerOrderDetailDM(): CustomerOrderDetailDM =
    CustomerOrderDetailDM(
        orderDate.toAbbrMonthDayYear,
        supplierOrderId,
        toCustomerOrderDetailItemViewModelList()
    )

private fun CustomerOrderReadResponseModel.toCustomerOrderDetailItemViewModelList():
        List<CustomerOrderDetailItemViewModel> {
    // Three order lines give four items: the lines at indexes 0 to 2 and the total at 3. An order
    // with no lines still yields a list holding just the total. The explicit type argument widens
    // the list so the total view model can be added.
    val list = orderLines.map {
        CustomerOrderDetailLineViewModel(it)
    }.toMutableList<CustomerOrderDetailItemViewModel>()

    // The total row always comes after the order lines
    list.add(CustomerOrderDetailTotalViewModel(this))

    return list
}
