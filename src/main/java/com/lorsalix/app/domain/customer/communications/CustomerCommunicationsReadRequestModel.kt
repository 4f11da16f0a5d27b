/*
 * Read request whose optional refresh flag defaults to null, so it can be built with no arguments.
 */
package com.lorsalix.app.domain.customer.communications

data class CustomerCommunicationsReadRequestModel(val refresh: Boolean? = null)
