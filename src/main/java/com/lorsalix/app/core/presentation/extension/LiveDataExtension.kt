/*
 * Adapts LiveData that carries Resource values to ResourceStateObserver callbacks, and adds
 * LiveDataScope helpers that emit each state. The emit helpers for loading, empty and error carry
 * forward the last emitted data, so observers keep showing old content while a reload runs or
 * fails.
 */
package com.lorsalix.app.core.presentation.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Observer
import com.lorsalix.app.common.resource.Resource
import com.lorsalix.app.common.resource.ResourceState
import com.lorsalix.app.common.resource.ResourceStateObserver

fun <T> LiveData<Resource<T>>.observeResourceState(
    owner: LifecycleOwner,
    observer: ResourceStateObserver<T>
): Observer<Resource<T>> {
    // A Success whose data is null goes to onEmpty, so onSuccess only ever receives non-null data.
    val liveDataObserver = Observer<Resource<T>> { resource ->
        when (resource.state) {
            ResourceState.Success -> {
                if (resource.data == null) {
                    observer.onEmpty()
                } else {
                    resource.data?.let {
                        observer.onSuccess(it)
                    }
                }
            }
            ResourceState.Loading -> {
                observer.onLoading()
            }
            ResourceState.Empty -> {
                observer.onEmpty()
            }
            ResourceState.Error -> {
                // When no throwable was supplied, as with emitError(), a generic Throwable is
                // passed so onError always gets a non-null argument.
                observer.onError(resource.throwable ?: Throwable("An error occured"))
            }
        }
    }

    this.observe(owner, liveDataObserver)
    // Returned so the caller can later pass it to removeObserver.
    return liveDataObserver
}

/**
 * latestValue is the value currently held by the LiveData, so for example a reload after a Success
 * keeps that data alongside the Loading state.
 */
suspend fun <T> LiveDataScope<Resource<T>>.emitLoading() {
    emit(Resource(ResourceState.Loading, latestValue?.data))
}

suspend fun <T> LiveDataScope<Resource<T>>.emitSuccess(data: T) {
    emit(Resource(ResourceState.Success, data))
}

suspend fun <T> LiveDataScope<Resource<T>>.emitEmpty() {
    emit(Resource(ResourceState.Empty, latestValue?.data))
}

suspend fun <T> LiveDataScope<Resource<T>>.emitError(throwable: Throwable? = null) {
    emit(Resource(ResourceState.Error, latestValue?.data, throwable))
}
