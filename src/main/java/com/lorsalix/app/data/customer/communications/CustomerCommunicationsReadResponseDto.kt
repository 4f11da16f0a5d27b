/*
 * Holds the email lists parsed from the response's ListIds field.
 */
package com.lorsalix.app.data.customer.communications

import com.squareup.moshi.Json

data class CustomerCommunicationsReadResponseDto(
    @Json(name = "ListIds") val emailLists: List<CustomerCommunicationsEmailReadResponseDto>
)
