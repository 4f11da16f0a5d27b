/*
 * Pairs a username and password for an authentication read; both fields are required and non-null.
 */
package com.lorsalix.app.domain.authentication

data class AuthenticationReadRequestModel(
        val username: String,
        val password: String
)
