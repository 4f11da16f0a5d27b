/*
 * Models the lifecycle of a loaded resource as a sealed hierarchy: Init, Loading, Success holding
 * data, Empty, and Error holding a throwable, each tagged with a distinct id from 1 to 5.
 */
package com.lorsalix.app.presentation.common

sealed class ResourceState<out T> {

  abstract val id: Int

  object Init : ResourceState<Nothing>() {
    override val id = 1
  }

  object Loading : ResourceState<Nothing>() {
    override val id = 2
  }

  data class Success<out T : Any>(val data: T) : ResourceState<T>() {
    companion object {
      /**
       * Success and Error also expose their id as a companion constant, so it can be read without
       * an instance.
       */
      const val id = 3
    }

    override val id = Companion.id
  }

  object Empty : ResourceState<Nothing>() {
    override val id = 4
  }

  data class Error(val throwable: Throwable) : ResourceState<Nothing>() {
    companion object {
      const val id = 5
    }

    override val id = Companion.id
  }
}
