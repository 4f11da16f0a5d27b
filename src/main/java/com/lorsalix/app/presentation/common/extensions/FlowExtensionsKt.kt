package com.lorsalix.app.presentation.common.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// Collects the flow only while the lifecycle is at least in the given state.
fun <T> Flow<T>.collectWhen(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        collect: (T) -> Unit
) {
    lifecycle.coroutineScope.launch {
        // Below the given state the collection is paused rather than cancelled, and it resumes in
        // place; destroying the lifecycle cancels it for good.
        lifecycle.whenStateAtLeast(state) {
            this@collectWhen.collect { collect(it) }
        }
    }
}

// Maps every value of the flow and emits the result into this collector.
suspend fun <T, R> FlowCollector<R>.listen(flow: Flow<T>, transform: suspend (T) -> R) {
    flow.map(transform).collect { emit(it) }
}

// Maps every value of the flow and emits the result into this state flow.
suspend fun <T, R> MutableStateFlow<R>.listen(flow: Flow<T>, transform: suspend (T) -> R) {
    // A state flow keeps only the latest value and drops results equal to the current one, so
    // repeated mappings are not re-delivered.
    flow.map(transform).collect { emit(it) }
}
