/*
 * A result tagged with a load state, with its data when there is any, its error, and one callback
 * per state.
 */
package com.lorsalix.app.common.resource

enum class ResourceState { Success, Loading, Empty, Error }

data class Resource<T>(val state: ResourceState, val data: T?, val throwable: Throwable? = null)

interface ResourceStateObserver<T> {
  fun onSuccess(data: T)
  fun onLoading()
  fun onEmpty()
  fun onError(throwable: Throwable)
}
