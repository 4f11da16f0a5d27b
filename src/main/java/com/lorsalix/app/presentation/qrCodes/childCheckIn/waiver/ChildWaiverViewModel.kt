/*
 * Loads a waiver's details and the customer's record in two concurrent coroutines, merges them
 * into one screen state naming the child and the signer, and submits the signed waiver.
 * loadWaiverState must run first: it stores the ipCode that is used both to pick the child's name
 * and in the create request. createWaiver does nothing until the waiver details have loaded
 * successfully. Each load and the create call map the use case's Resource result onto a
 * ResourceState and publish it through a state flow.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.waiver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.CustomerReadUseCase
import com.lorsalix.app.domain.customer.waivers.signed.CustomerSignedWaiverCreateRequestModel
import com.lorsalix.app.domain.customer.waivers.signed.CustomerSignedWaiverCreateUseCase
import com.lorsalix.app.domain.waiver.details.WaiverDetailsReadRequestModel
import com.lorsalix.app.domain.waiver.details.WaiverDetailsReadResponseModel
import com.lorsalix.app.domain.waiver.details.WaiverDetailsReadUseCase
import com.lorsalix.app.presentation.common.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ChildWaiverViewModel(
    private val waiverDetailsReadUseCase: WaiverDetailsReadUseCase,
    private val customerReadUseCase: CustomerReadUseCase,
    private val waiverCreateUseCase: CustomerSignedWaiverCreateUseCase
): ViewModel() {

    private val waiverDetailsStateFlow: MutableStateFlow<ResourceState<WaiverDetailsReadResponseModel>> = MutableStateFlow(ResourceState.Init)
    private val customerStateFlow: MutableStateFlow<ResourceState<CustomerReadResponseModel>> = MutableStateFlow(ResourceState.Init)

    private val createWaiverStateFlow: MutableStateFlow<ResourceState<Unit>> = MutableStateFlow(
        ResourceState.Init)
    val createWaiverState: StateFlow<ResourceState<Unit>> = createWaiverStateFlow

    /**
     * Stays 0 until loadWaiverState sets it. The household name lookup and the create request both
     * read it.
     */
    private var ipCode = 0

    /**
     * Recomputed whenever either source flow emits. Success needs both sides to be Success. An
     * error outranks Empty, and a customer error is reported before a waiver error. Empty from
     * either side outranks Loading. Anything else, including Init, shows as Loading. For example,
     * customer Success with waiver Loading gives Loading.
     */
    val waiverDetailsState: Flow<ResourceState<ChildWaiverState>> = combine(waiverDetailsStateFlow, customerStateFlow) { waiverDetailsState, customerState ->
        return@combine if (customerState is ResourceState.Success && waiverDetailsState is ResourceState.Success) {
            // The signer is the account holder, while the child is looked up among that account's
            // household members.
            val billingAccountCustomerName = customerState.data.name.full
            // If no household member matches ipCode, the child name is an empty string rather than
            // an error.
            val waiverCustomerName = customerState.data.household.firstOrNull { it.ipCode == ipCode }?.name?.full ?: ""
            ResourceState.Success(ChildWaiverState(
                childName = waiverCustomerName,
                signerName = billingAccountCustomerName,
                waiver = waiverDetailsState.data))
        } else if (customerState is ResourceState.Error) {
            ResourceState.Error(customerState.throwable)
        } else if (waiverDetailsState is ResourceState.Error) {
            ResourceState.Error(waiverDetailsState.throwable)
        } else if (customerState is ResourceState.Empty || waiverDetailsState is ResourceState.Empty) {
            ResourceState.Empty
        } else {
            ResourceState.Loading
        }
    }

    /**
     * Ignored with no state change unless the waiver details are already Success. The waiver's
     * HTML text is sent back as the signed profile text.
     */
    fun createWaiver() {
        val waiverDetails = waiverDetailsStateFlow.value
        if (waiverDetails is ResourceState.Success) {
            val waiverCreateRequestModel = CustomerSignedWaiverCreateRequestModel(
                ipCode = ipCode,
                authorizationTypeCode = waiverDetails.data.authorizationTypeCode,
                authorizationProfileText = waiverDetails.data.authorizationHtml
            )
            viewModelScope.launch {
                // Loading is emitted before the call so observers see progress. The mapped result
                // then replaces it.
                createWaiverStateFlow.emit(ResourceState.Loading)
                val response = waiverCreateUseCase.execute(waiverCreateRequestModel)
                // SuccessNoContent and SuccessEmpty both map to Empty, so a create with no body
                // appears as Empty rather than Success. Any other Resource subtype becomes an
                // Error with a generic message.
                val result = when (response) {
                    is Resource.Success -> ResourceState.Success(response.data)

                    is Resource.SuccessNoContent -> ResourceState.Empty

                    is Resource.SuccessEmpty -> ResourceState.Empty

                    is Resource.Error -> ResourceState.Error(response.throwable)

                    else -> ResourceState.Error(throwable = Throwable("An unknown error occurred"))
                }
                createWaiverStateFlow.emit(result)
            }
        }
    }

    /**
     * ipCode is set before either load starts, so the combine sees it once results arrive. The two
     * loads run concurrently and may finish in either order.
     */
    fun loadWaiverState(authorizationTypeCode: Int, ipCode: Int) {
        this.ipCode = ipCode
        loadWaiverDetails(authorizationTypeCode)
        loadCustomer()
    }

    private fun loadWaiverDetails(authorizationTypeCode: Int) {
        viewModelScope.launch {
            waiverDetailsStateFlow.emit(ResourceState.Loading)
            val waiverDetailsReadRequestModel = WaiverDetailsReadRequestModel(authorizationTypeCode)
            val response = waiverDetailsReadUseCase.execute(waiverDetailsReadRequestModel)
            val result = when (response) {
                is Resource.Success -> ResourceState.Success(response.data)

                is Resource.SuccessNoContent -> ResourceState.Empty

                is Resource.SuccessEmpty -> ResourceState.Empty

                is Resource.Error -> ResourceState.Error(response.throwable)

                else -> ResourceState.Error(throwable = Throwable("An unknown error occurred"))
            }
            waiverDetailsStateFlow.emit(result)
        }
    }

    /**
     * Only the default Expires policy is used within this class.
     */
    private fun loadCustomer(cachePolicy: CachePolicy = CachePolicy.Expires()) {
        viewModelScope.launch {
            // Resetting to Loading turns the combined state back to Loading, unless the waiver
            // side is in Error or Empty.
            customerStateFlow.emit(ResourceState.Loading)
            val response = customerReadUseCase.execute(cachePolicy)
            val result = when (response) {
                is Resource.Success -> ResourceState.Success(response.data)

                is Resource.SuccessNoContent -> ResourceState.Empty

                is Resource.SuccessEmpty -> ResourceState.Empty

                is Resource.Error -> ResourceState.Error(response.throwable)

                else -> ResourceState.Error(throwable = Throwable("An unknown error occurred"))
            }
            customerStateFlow.emit(result)
        }
    }

}
