/*
 * Passes every value unchanged to the wrapped collector.
 */
package com.lorsalix.app.presentation.common.extensions

import kotlinx.coroutines.flow.FlowCollector

class FlowListenForwardCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The downstream collector's suspension or exception is returned directly to the caller.
        collector.emit(value)
    }
}
