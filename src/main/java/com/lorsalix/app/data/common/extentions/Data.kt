/*
 * Keyed value-or-error holder; createdAt defaults to the current epoch millisecond.
 */
package com.lorsalix.app.data.common.extentions

data class Data<T>(
    val key: String,
    val value: T? = null,
    val error: Throwable? = null,
    val createdAt: Long = getCurrentMstEpochMilli()
)
