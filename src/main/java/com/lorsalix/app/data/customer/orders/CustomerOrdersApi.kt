/*
 * Retrofit endpoint that returns the customer's order DTOs wrapped in a raw Response.
 */
package com.lorsalix.app.data.customer.orders

import retrofit2.Response
import retrofit2.http.GET

interface CustomerOrdersApi {
    @GET("v3/customer/orders")
    suspend fun readOrders(): Response<List<CustomerOrderReadResponseDto>>
}
