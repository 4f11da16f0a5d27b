/*
 * Maps each received value with the suspending transform and emits the result downstream.
 */
package com.lorsalix.app.presentation.common.extensions

import kotlinx.coroutines.flow.FlowCollector

class FlowListenMapCollector<T, R>(
    private val collector: FlowCollector<R>,
    private val transform: suspend (T) -> R
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The transform runs in the emitter's coroutine, before the downstream emit.
        collector.emit(transform(value))
    }
}
