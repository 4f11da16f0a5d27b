/*
 * Wraps an operation's outcome as one of four cases. The companion factories are the path that
 * sorts null results, empty results and errors into those cases.
 */
package com.lorsalix.app.domain.common

import com.lorsalix.app.domain.common.analytics.Analytics

sealed class Resource<out T> {
    data class Success<out T : Any>(val data: T) : Resource<T>()
    object SuccessEmpty : Resource<Nothing>()
    object SuccessNoContent : Resource<Nothing>()
    data class Error(val throwable: Throwable) : Resource<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success(data=${this.data})"
            is SuccessEmpty -> "SuccessEmpty"
            is SuccessNoContent -> "SuccessNoContent"
            is Error -> "Error(throwable=$throwable)"
        }
    }

    companion object {
        /**
         * Null gives SuccessNoContent and an empty Collection gives SuccessEmpty. Anything else
         * becomes Success, including an empty Map, since a Map is not a Collection.
         */
        fun <T : Any> success(data: T?): Resource<T> {
            return when {
                data == null -> SuccessNoContent
                data is Collection<*> && data.isEmpty() -> SuccessEmpty
                else -> Success(data)
            }
        }

        fun error(e: Throwable): Resource.Error {
            // A missing token is not reported to analytics
            if (e.message != "Token does not exist") {
                Analytics.logError(e)
            }
            return Error(e)
        }
    }
}
