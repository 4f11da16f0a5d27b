/*
 * An email-list entry identified only by an integer id.
 */
package com.lorsalix.app.domain.customer.communications

data class CustomerCommunicationsEmailReadResponseModel(val id: Int)
