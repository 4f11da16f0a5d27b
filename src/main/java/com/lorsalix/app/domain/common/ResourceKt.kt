/*
 * Reads a boolean result; SuccessEmpty, SuccessNoContent and Error all give false.
 */
package com.lorsalix.app.domain.common

fun Resource<Boolean>.toBoolean() = if (this is Resource.Success)
    this.data
else
    false
