/*
 * Runs a callback only in certain phases: onInitialize for Init or Loading, onComplete for
 * Success, Empty or Error.
 */
@file:JvmName("ResourceStateKt")

package com.lorsalix.app.presentation.common

fun ResourceState<*>.onInitialize(block: () -> Unit) {
  if (this is ResourceState.Init || this is ResourceState.Loading) {
    block()
  }
}

infix fun ResourceState<*>.onComplete(block: () -> Unit) {
  if (this is ResourceState.Success || this is ResourceState.Empty || this is ResourceState.Error) {
    block()
  }
}
