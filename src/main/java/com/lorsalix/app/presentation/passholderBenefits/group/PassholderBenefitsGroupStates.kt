/*
 * Holds the passholder benefits group screen's state: the voucher groups wrapped in a resource
 * state.
 */
package com.lorsalix.app.presentation.passholderBenefits.group

import com.lorsalix.app.domain.customer.vouchers.CustomerVoucherGroupReadResponseModel
import com.lorsalix.app.presentation.common.ResourceState

data class PassholderBenefitsGroupStates(
    val vouchersResourceState: ResourceState<List<CustomerVoucherGroupReadResponseModel>>,
)
