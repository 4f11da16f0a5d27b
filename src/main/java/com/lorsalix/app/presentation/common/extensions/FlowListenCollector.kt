/*
 * Each value passes through the suspending transform and its result goes on to the wrapped
 * collector.
 */
package com.lorsalix.app.presentation.common.extensions

import kotlinx.coroutines.flow.FlowCollector

class FlowListenCollector<T, R>(
    private val collector: FlowCollector<R>,
    private val transform: suspend (T) -> R
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // An exception thrown by transform propagates back to the upstream emit call.
        collector.emit(transform(value))
    }
}
