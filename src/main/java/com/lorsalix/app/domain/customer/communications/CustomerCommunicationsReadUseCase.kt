/*
 * Reads customer communication settings through the repository in two ways. The scoped execute
 * launches a coroutine and publishes the Resource on a shared flow. The suspending prefetch
 * execute returns the Resource directly to its caller. Observers of the flow must already be
 * collecting when the launch emits.
 */
package com.lorsalix.app.domain.customer.communications

import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.prefetch.PrefetchableUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CustomerCommunicationsReadUseCase(private val customerCommunicationsRepository: CustomerCommunicationsRepository) :
    PrefetchableUseCase<CustomerCommunicationsReadResponseModel> {

    override val requiresAuthentication = true

    /**
     * A default MutableSharedFlow has no replay or buffer, so emit waits until current collectors
     * take the value and drops it when none are collecting.
     */
    private val _readCustomerCommunicationsResponse: MutableSharedFlow<Resource<CustomerCommunicationsReadResponseModel>> =
        MutableSharedFlow()

    val readCustomerCommunicationsResponse: SharedFlow<Resource<CustomerCommunicationsReadResponseModel>> =
        _readCustomerCommunicationsResponse.asSharedFlow()

    fun execute(
        scope: CoroutineScope,
        model: CustomerCommunicationsReadRequestModel? = null
    ): Job {
        return scope.launch {
            val result = customerCommunicationsRepository.readCommunications(model)
            _readCustomerCommunicationsResponse.emit(result)
        }
    }

    /**
     * Only CachePolicy.Refresh builds a request with true, and any other policy sends false.
     */
    override suspend fun execute(
        cachePolicy: CachePolicy
    ): Resource<CustomerCommunicationsReadResponseModel> =
        customerCommunicationsRepository.readCommunications(
            CustomerCommunicationsReadRequestModel(cachePolicy == CachePolicy.Refresh)
        )
}
