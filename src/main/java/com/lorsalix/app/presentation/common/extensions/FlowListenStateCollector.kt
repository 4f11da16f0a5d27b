/*
 * Each collected value is written into a shared MutableStateFlow.
 */
package com.lorsalix.app.presentation.common.extensions

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class FlowListenStateCollector<T>(
    private val state: MutableStateFlow<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The StateFlow never suspends here and conflates equal consecutive values, so its
        // observers may skip duplicates.
        state.emit(value)
    }
}
