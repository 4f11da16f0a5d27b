/*
 * Retrofit endpoint fetching grouped customer vouchers; a null refresh flag leaves the query
 * parameter out.
 */
package com.lorsalix.app.data.customer.vouchers

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomerVouchersApi {
    @GET("v3/customer/vouchers")
    suspend fun readVouchers(@Query("refreshData") refresh: Boolean?): Response<List<CustomerVoucherGroupReadResponseDto>>
}
