/*
 * Turns one voucher API call into a Data result that holds either the response body or an error,
 * never both, for the cache-policy repository to consume.
 */
package com.lorsalix.app.data.customer.vouchers

import com.lorsalix.app.data.common.dataStore.DataSourceParams
import com.lorsalix.app.data.common.dataStore.RemoteDataSource
import com.lorsalix.app.data.common.extentions.Data

class CustomerVouchersRemoteDataSource(private val customerVouchersApi: CustomerVouchersApi): RemoteDataSource<Void?, List<CustomerVoucherGroupReadResponseDto>> {
    override suspend fun read(
        dto: Void?,
        params: DataSourceParams
    ): Data<List<CustomerVoucherGroupReadResponseDto>> {
        val response = customerVouchersApi.readVouchers(params.refresh)
        return Data(
            "",
            if (response.isSuccessful) response.body() else null,
            if(!response.isSuccessful) Throwable(response.code().let { response.errorBody()?.string() ?: "An unknown network error occured" }) else null
        )
    }
}
