/*
 * Merges the customer, feature flag, order and check-in states from three other view models into
 * one resource state for the QR code groups screen. accountState derives that state from the
 * latest values, while loadQrCodesList only starts the four loads. Their results reach the screen
 * through the combined flows rather than through return values.
 */
package com.lorsalix.app.presentation.qrCodes.qrCodeGroups

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInHouseholdRentalQrCodesReadResponseModel
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInReadResponseModel
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.customer.CustomerViewModel
import com.lorsalix.app.presentation.featureFlags.FeatureFlagsViewModel
import com.lorsalix.app.presentation.qrCodes.QrCodesViewModel

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class QrCodesGroupsViewModel(
    private val customerViewModel: CustomerViewModel,
    private val featureFlagsViewModel: FeatureFlagsViewModel,
    private val qrCodesViewModel: QrCodesViewModel
) : ViewModel() {

    /**
     * combine re-runs the lambda whenever any source emits, so the result reflects the latest
     * value of each. Eagerly starts collecting at once, and Init is exposed until the first
     * combined value arrives.
     */
    val accountState: StateFlow<ResourceState<QrCodeGroupsResourceStates>> = combine(
        customerViewModel.customerState,
        featureFlagsViewModel.featureFlagsState,
        qrCodesViewModel.ordersState,
        qrCodesViewModel.checkInState
    ) { customerState, featureFlagsState, ordersState, checkInState ->
        if (
            (customerState is ResourceState.Success || customerState is ResourceState.Empty) &&
            (featureFlagsState is ResourceState.Success || featureFlagsState is ResourceState.Empty) &&
            (ordersState is ResourceState.Success || ordersState is ResourceState.Empty) &&
            (checkInState is ResourceState.Success || checkInState is ResourceState.Empty)
        ) {
            // Empty counts as ready, so having no customer or no orders still gives Success. The
            // rentals flag is false unless check-in actually succeeded.
            ResourceState.Success(
                QrCodeGroupsResourceStates(
                    customerState,
                    featureFlagsState,
                    ordersState,
                    checkInState is ResourceState.Success && checkInState.data.canDisplayRentals()
                )
            )
        } else {
            // An Error beats Loading, and only the first failure in this order is reported. For
            // example, if the customer and orders both fail, the customer throwable is used.
            when {
                customerState is ResourceState.Error -> ResourceState.Error(customerState.throwable)
                featureFlagsState is ResourceState.Error -> ResourceState.Error(featureFlagsState.throwable)
                ordersState is ResourceState.Error -> ResourceState.Error(ordersState.throwable)
                checkInState is ResourceState.Error -> ResourceState.Error(checkInState.throwable)
                else -> ResourceState.Loading
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ResourceState.Init)

    /**
     * The default CachePolicy.Expires() is built anew on each call, and whatever policy is passed
     * applies to all four loads alike.
     */
    fun loadQrCodesList(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            customerViewModel.loadCustomer(cachePolicy)
            featureFlagsViewModel.loadFeatureFlags(cachePolicy)
            qrCodesViewModel.loadOrders(cachePolicy)
            qrCodesViewModel.loadCheckIn(cachePolicy)
        }
    }

    // Rentals are shown when any household member has a rental QR code of a known type.
    private fun CustomerCheckInReadResponseModel.canDisplayRentals(): Boolean {
        return household
            .flatMap { it.qrCodes.rentals }
            .any { it !is CustomerCheckInHouseholdRentalQrCodesReadResponseModel.Unknown }
    }
}
