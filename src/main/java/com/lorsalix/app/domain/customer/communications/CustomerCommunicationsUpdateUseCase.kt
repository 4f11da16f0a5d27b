/*
 * Runs a communications update on the caller's scope and publishes the repository's Resource,
 * holding the read model, on a shared flow. The returned Job lets the caller wait for or cancel
 * the update.
 */
package com.lorsalix.app.domain.customer.communications

import com.lorsalix.app.domain.common.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CustomerCommunicationsUpdateUseCase(private val customerCommunicationsRepository: CustomerCommunicationsRepository) {

    /**
     * Without replay, a result emitted before any collector subscribes is lost.
     */
    private val _updateCustomerCommunicationsResponse: MutableSharedFlow<Resource<CustomerCommunicationsReadResponseModel>> =
        MutableSharedFlow()

    val updateCustomerCommunicationsResponse: SharedFlow<Resource<CustomerCommunicationsReadResponseModel>> =
        _updateCustomerCommunicationsResponse.asSharedFlow()

    fun execute(
        scope: CoroutineScope,
        model: CustomerCommunicationsUpdateRequestModel
    ): Job {
        return scope.launch {
            val result = customerCommunicationsRepository.updateCommunications(model)
            _updateCustomerCommunicationsResponse.emit(result)
        }
    }
}
