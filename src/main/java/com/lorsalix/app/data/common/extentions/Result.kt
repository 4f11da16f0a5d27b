package com.lorsalix.app.data.common.extentions

/**
 *  Outcome of an operation: data, no content or an error.
 **/
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()

    /**
     * Typed Result<Nothing>, so this single object serves as any Result<T>.
     */
    object SuccessNoContent : Result<Nothing>()

    data class Error(val throwable: Throwable) : Result<Nothing>()
}
