/*
 * Converts Retrofit responses into Data or Result, then into domain Resource values, with helpers
 * that run a fallback block when a Data is empty, failed or stale. A response counts as a success
 * when it is successful or its code equals successOnErrorCode; otherwise the error body text, or a
 * fixed message, becomes the error.
 */
package com.lorsalix.app.data.common.extentions

import com.lorsalix.app.domain.common.Resource
import retrofit2.Response

fun <T> Response<T>.toData(
    successOnErrorCode: Int? = null,
    block: (Response<T>) -> T? = { if (it.isSuccessful) it.body() else null }
): Data<T> {
    // The block runs before the error check, so a failed response can still carry a value if a
    // custom block returns one.
    val data = block(this)
    val error = when {
        isSuccessful -> null
        successOnErrorCode != null && code() == successOnErrorCode -> null
        else -> Throwable(errorBody()?.string() ?: "An unknown network error occured")
    }
    return Data(
        key = "",
        value = data,
        error = error
    )
}

suspend fun <T> Data<T>.ifDataNull(block: suspend (Data<T>) -> Data<T>): Data<T> {
    return when (value) {
        null -> block(this)
        else -> this
    }
}

suspend fun <T> Data<T>.ifDataError(block: suspend (Data<T>) -> Data<T>): Data<T> {
    return when (error) {
        null -> this
        else -> block(this)
    }
}

suspend fun <T> Data<T>.ifDataCacheExpires(
    seconds: Long,
    block: suspend (Data<T>) -> Data<T>
): Data<T> {
    return when {
        // The cache is stale when createdAt plus seconds*1000 is at or before now; for example, a
        // value created at 1,000,000 with 60 seconds expires at 1,060,000. A null value also
        // triggers the block.
        this.value == null || (this.createdAt + (seconds * 1000)) <= getCurrentMstEpochMilli() -> block(
            this
        )
        else -> this
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T, R> Data<T>.toResource(noinline block: ((T) -> R?)? = null): Resource<R> = when {
    // An error wins over a value, and a null value without an error becomes SuccessNoContent
    // rather than success(null).
    error != null -> Resource.error(error)
    value == null -> Resource.SuccessNoContent
    else -> {
        val result = value as T
        // Exceptions thrown by the mapping block become Resource.error instead of propagating.
        try {
            Resource.success(if (block != null) block(result) else result)
        } catch (t: Throwable) {
            Resource.error(t)
        }
    }
} as Resource<R>

fun <T> Response<T>.toResult(successOnErrorCode: Int? = null): Result<T> {
    return when(isSuccessful) {
        true -> {
            val body = body()
            if (body != null) Result.Success(body)
            else Result.SuccessNoContent
        }
        false -> {
            when {
                successOnErrorCode != null && code() == successOnErrorCode -> Result.SuccessNoContent
                else -> {
                    Result.Error(
                        Exception(
                            errorBody()?.string() ?: "An unknown network error occured"
                        )
                    )
                }
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T, R> Result<T>.toResource(crossinline block: ((T) -> R?)): Resource<R> = when (this) {
    is Result.Success -> {
        try {
            Resource.success(block(data))
        } catch (t: Throwable) {
            Resource.error(t)
        }
    }
    is Result.SuccessNoContent -> Resource.success(null)
    is Result.Error -> Resource.error(throwable)
    else -> Resource.error(Throwable("An unknown error occured"))
} as Resource<R>
