/*
 * Maps the check-in and order resource states of the shared QrCodesViewModel into a
 * loading-indicator state and a pageable list of rental QR code display models. Both public flows
 * combine the same two sources. Building the view state also records the page count, which bounds
 * nextPage and feeds the page label.
 */
package com.lorsalix.app.presentation.qrCodes.rentals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.customer.checkIn.CustomerCheckInReadResponseModel
import com.lorsalix.app.domain.customer.orders.CustomerOrderReadResponseModel
import com.lorsalix.app.domain.strings.StringRepository
import com.lorsalix.app.presentation.common.ResourceState
import com.lorsalix.app.presentation.common.states.LoadingState
import com.lorsalix.app.presentation.qrCodes.QrCodesViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class RentalQrCodeListViewModel(
    takeScreenshotViewModel: TakeScreenshotViewModel,
    private val stringRepository: StringRepository,
    private val qrCodesViewModel: QrCodesViewModel
) : ViewModel() {

    private val displayModelFactory = RentalQrCodeDisplayModelFactory(takeScreenshotViewModel, stringRepository)

    /**
     * Collection starts at the first subscriber and then never stops. HideLoading shows until the
     * first combined value arrives.
     */
    val loadingStateFlow: StateFlow<LoadingState> = combine(
        qrCodesViewModel.checkInState,
        qrCodesViewModel.ordersState
    ) { checkInState, orderState -> toLoadingState(checkInState, orderState) }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        LoadingState.HideLoading
    )

    /**
     * Only collecting this flow updates the page total, so paging and the label depend on it being
     * observed.
     */
    val viewStateFlow: StateFlow<RentalQrCodeListViewState> = combine(
        qrCodesViewModel.checkInState,
        qrCodesViewModel.ordersState
    ) { checkInState, orderState -> toViewState(checkInState, orderState) }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        RentalQrCodeListViewState.Hidden
    )

    private val _pageIndexStateFlow = MutableStateFlow<Int>(0)
    val pageIndexStateFlow = _pageIndexStateFlow.asStateFlow()

    private val _pageTotalStateFlow = MutableStateFlow<Int>(0)
    /**
     * The label is one-based: index 0 with a total of 3 passes 1 and 3 to the label string.
     */
    val chipTextStateFlow = _pageIndexStateFlow.combine(_pageTotalStateFlow) { current, total ->
        stringRepository.qrCodePagerPageCountLabel(current + 1, total)
    }

    fun loadQrCodes() {
        qrCodesViewModel.loadCheckIn()
        qrCodesViewModel.loadOrders()
    }

    fun setPage(pageIndex: Int) {
        _pageIndexStateFlow.value = pageIndex
    }

    /**
     * The index moves forward only while a later page exists. With 3 pages, index 2 stays at 2.
     * With 0 pages, the index never moves.
     */
    fun nextPage() {
        val total = _pageTotalStateFlow.value
        val next = _pageIndexStateFlow.value + 1
        if (next >= total) return
        _pageIndexStateFlow.value = next
    }

    private fun toLoadingState(
        checkInState: ResourceState<CustomerCheckInReadResponseModel>,
        orderState: ResourceState<List<CustomerOrderReadResponseModel>>
    ): LoadingState {
        // Loading shows while either source is Init or Loading. It hides once both have reached
        // Success or Error.
        return if (checkInState is ResourceState.Init
            || checkInState is ResourceState.Loading
            || orderState is ResourceState.Init
            || orderState is ResourceState.Loading
        ) {
            LoadingState.ShowLoading
        } else {
            LoadingState.HideLoading
        }
    }


    private fun toViewState(
        checkInState: ResourceState<CustomerCheckInReadResponseModel>,
        orderState: ResourceState<List<CustomerOrderReadResponseModel>>
    ): RentalQrCodeListViewState {
        if (checkInState is ResourceState.Success) {
            val checkInDM = checkInState.data

            if (orderState is ResourceState.Success) {
                val orderDMs = orderState.data

                // Rental codes from every household entry are pooled with the order lines from
                // every order before mapping.
                val rentalQrCodeDMs =
                    checkInDM.household.flatMap { it.qrCodes.rentals }
                val orderLineDMs =
                    orderDMs.flatMap { it.orderLines }

                val displayModels =
                    displayModelFactory.mapToQrCodeDisplayModels(rentalQrCodeDMs, orderLineDMs)

                // The total is set before the empty check, so an empty result resets it to 0.
                _pageTotalStateFlow.value = displayModels.size

                if (displayModels.isEmpty()) {
                    return RentalQrCodeListViewState.Hidden
                }

                return RentalQrCodeListViewState.Display(displayModels)
            } else if (orderState is ResourceState.Error) {
                // Failed orders after a successful check-in give the same generic error as a
                // failed check-in.
                return RentalQrCodeListViewState.Error(stringRepository.genericErrorMessage)
            }
        } else if (checkInState is ResourceState.Error) {
            return RentalQrCodeListViewState.Error(stringRepository.genericErrorMessage)
        }

        // Any other mix, such as check-in done but orders still loading, keeps the last emitted
        // view state.
        return viewStateFlow.value
    }
}
