/*
 * Request DTO whose ipCode field is JVM-transient, so transient-aware serializers skip it.
 */
package com.lorsalix.app.data.customer.childRegistration

data class CustomerChildRegistrationReadRequestDto(
    @Transient val ipCode: Int
)
