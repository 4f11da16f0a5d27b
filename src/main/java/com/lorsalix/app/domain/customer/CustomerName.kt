/*
 * Carries first, last and full name as separate stored strings.
 */
package com.lorsalix.app.domain.customer

data class CustomerName constructor(
    val first: String,
    val last: String,
    val full: String
)
