/*
 * Acts as the total item of the order detail list. It turns the order response into its display
 * model once, at construction, so setup only reads the stored price.
 */
package com.lorsalix.app.presentation.customer.orders.detail.items.total

import androidx.lifecycle.ViewModel

import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.presentation.customer.orders.detail.items.CustomerOrderDetailItemViewModel

class CustomerOrderDetailTotalViewModel(
    responseModel: CustomerOrderReadResponseModel,
) : ViewModel(), CustomerOrderDetailItemViewModel {

    // keep as display model
    val displayModel = responseModel.toCustomerOrderDetailTotalDM()
}
