/*
 * A lazy flow that maps each source value through transform using FlowListenCollector.
 */
package com.lorsalix.app.presentation.common.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowListenFlow<T, R>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> R
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        // Each collect call starts a fresh collection of source, so a cold source runs again for
        // every collector.
        source.collect(FlowListenCollector(collector, transform))
    }
}
