/*
 * Read result carrying the email lists, each identified by its integer id.
 */
package com.lorsalix.app.domain.customer.communications

data class CustomerCommunicationsReadResponseModel(val emailLists: List<CustomerCommunicationsEmailReadResponseModel>)
