/*
 * Holds the optional refresh flag for a communications read request.
 */
package com.lorsalix.app.data.customer.communications

import retrofit2.http.Query

data class CustomerCommunicationsReadRequestDto(
    @Query("refreshData") val refresh: Boolean?
)
