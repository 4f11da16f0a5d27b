/*
 * Fetches the customer from the API, passing on the params' refresh flag. It wraps the result in
 * Data: the decoded body on success, otherwise an error built from the response.
 */
package com.lorsalix.app.data.customer

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

class CustomerRemoteDataSource(private val customerApi: CustomerApi) :
    RemoteDataSource<Nothing?, CustomerReadResponseDto> {
    override suspend fun read(
        dto: Nothing?,
        params: DataSourceParams
    ): Data<CustomerReadResponseDto> {
        val response = customerApi.readCustomer(params.refresh)

        val body = if (response.isSuccessful) response.body() else null
        val error = if (!response.isSuccessful) {
            response.code()
            // The error text is the raw error body, or a fixed message when there is none.
            Throwable(response.errorBody()?.string() ?: "An unknown network error occured")
        } else null

        return Data("", body, error)
    }
}
