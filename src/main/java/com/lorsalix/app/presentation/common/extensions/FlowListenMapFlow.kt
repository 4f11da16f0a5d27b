/*
 * A lazy flow that applies transform to source values, one at a time, via FlowListenMapCollector.
 */
package com.lorsalix.app.presentation.common.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowListenMapFlow<T, R>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> R
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        // Nothing runs until collect is called, and each call collects source again.
        source.collect(FlowListenMapCollector(collector, transform))
    }
}
