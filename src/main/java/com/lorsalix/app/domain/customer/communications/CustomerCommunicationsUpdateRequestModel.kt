/*
 * Holds the Int lists to subscribe to and unsubscribe from, and both default to null.
 */
package com.lorsalix.app.domain.customer.communications

data class CustomerCommunicationsUpdateRequestModel(
    val subscribeTo: List<Int>? = null,
    val unsubscribeFrom: List<Int>? = null
)
