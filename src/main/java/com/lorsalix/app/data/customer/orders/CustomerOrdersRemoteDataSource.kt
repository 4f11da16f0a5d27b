/*
 * Fetches the customer's orders from the API and wraps the result in Data, ignoring the dto and
 * params it receives.
 */
package com.lorsalix.app.data.customer.orders

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

class CustomerOrdersRemoteDataSource(private val customerOrdersApi: CustomerOrdersApi) : RemoteDataSource<Void?, List<CustomerOrderReadResponseDto>> {

    override suspend fun read(dto: Void?, params: DataSourceParams): Data<List<CustomerOrderReadResponseDto>> {
        // Exceptions thrown by the call are not caught here; the repository's catch turns them
        // into Resource.error.
        val response = customerOrdersApi.readOrders()
        // Only one of value and error is set, depending on isSuccessful; a successful response
        // with no body gives a null value, and a failure uses the error body text or a fixed
        // message.
        return Data(
            "",
            value =  if (response.isSuccessful) response.body() else null,
            error = if (!response.isSuccessful) Throwable(response.errorBody()?.string() ?: "An unknown network error occured") else null
        )
    }
}
