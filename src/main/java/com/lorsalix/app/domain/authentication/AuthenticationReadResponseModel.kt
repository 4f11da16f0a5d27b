/*
 * Holds whether the user is authenticated and, when present, their customer data; user defaults to
 * null.
 */
package com.lorsalix.app.domain.authentication

import com.lorsalix.app.domain.customer.CustomerReadResponseModel

data class AuthenticationReadResponseModel(
    val isAuthenticated: Boolean,
    val user: CustomerReadResponseModel? = null
)
