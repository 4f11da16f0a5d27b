/*
 * Adapts the shared customer voucher state into state for the passholder benefits group screen.
 * loadPassholderBenefitsGroup only forwards to the voucher view model, and results arrive through
 * passholderBenefitsGroupState, which maps that view model's vouchersState flow.
 */
package com.lorsalix.app.presentation.passholderBenefits.group

import androidx.lifecycle.ViewModel
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.customer.vouchers.CustomerVouchersViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class PassholderBenefitsGroupViewModel(
    private val customerVouchersViewModel: CustomerVouchersViewModel,
    private val stringRepository: StringRepository
) : ViewModel() {


    val passholderBenefitsGroupState: Flow<ResourceState<PassholderBenefitsGroupStates>> =
        customerVouchersViewModel.vouchersState.mapLatest { resourceState ->
            when (resourceState) {
                is ResourceState.Success,
                is ResourceState.Empty -> {
                    // Both Success and Empty become an outer Success that keeps the inner state,
                    // so the screen can still tell an empty list apart.
                    ResourceState.Success(
                        PassholderBenefitsGroupStates(resourceState)
                    )
                }

                is ResourceState.Error -> {
                    // The original error is dropped, so the screen only sees the generic message.
                    ResourceState.Error(Throwable(stringRepository.genericErrorMessage))
                }

                else -> ResourceState.Loading
            }
        }

    fun loadPassholderBenefitsGroup(cachePolicy: CachePolicy = CachePolicy.Expires(0)) {
        customerVouchersViewModel.loadVouchers(cachePolicy)
    }


}
