/*
 * Extension helpers that pipe Kotlin flows into collectors, shared flows and state flows. Most
 * come in pairs: the variant taking a CoroutineScope launches a coroutine that calls the
 * suspending variant, and both return the receiver so calls can be chained. The state-flow
 * variants read the state's current value for every incoming item, so each result builds on the
 * one written before it.
 */
package com.lorsalix.app.presentation.common.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

inline fun <T, R> Flow<T>.listen(crossinline transform: suspend (value: T) -> R): Flow<R> { return map { transform(it) } }

/**
 * Maps each value of [flow] together with the current value of this state flow.
 */
fun <T, V, R> MutableStateFlow<T>.listen(flow: Flow<V>, map: suspend (value1: T, value2: V) -> R): Flow<R> {
    // this.value is read when each item arrives, not when listen is called, so the mapping always
    // sees the latest state.
    val uncurledMap: suspend (V) -> R = { map(this.value, it) }
    return flow.listen(uncurledMap)
}

fun <T> MutableSharedFlow<T>.emit(scope: CoroutineScope, value: T) {
    // Returns at once; the emit runs in a new coroutine in scope, so cancelling the scope before
    // it runs drops the value.
    scope.launch { emit(value) }
}

fun <T2, F : FlowCollector<T1>, T1> F.listen(
    scope: CoroutineScope,
    flow: Flow<T2>,
    map: suspend (T2) -> T1
): F {
    // Collection runs until the source flow completes or the scope is cancelled; the receiver is
    // returned immediately.
    scope.launch {
        listen(flow, map)
    }
    return this
}

suspend inline fun <T2, F : FlowCollector<T1>, T1> F.listen(
    flow: Flow<T2>,
    crossinline map: suspend (T2) -> T1
): F {
    // Suspends the caller until the source flow completes, forwarding each mapped value to this
    // collector.
    flow.map(map).collect { emit(it) }
    return this
}

fun <T2, F : MutableStateFlow<T1>, T1> F.listen(
    scope: CoroutineScope,
    flow: Flow<T2>,
    map: suspend T1.(T2) -> T1
): F {
    scope.launch {
        listen(flow, map)
    }
    return this
}

suspend inline fun <T2, F : MutableStateFlow<T1>, T1> F.listen(
    flow: Flow<T2>,
    noinline map: suspend T1.(T2) -> T1
): F {
    // Each mapped item is computed from the current state value
    val uncurledMap: suspend (T2) -> T1 = { map(value, it) }
    // Writing each result back makes the next item's map see it, so the flow folds into the state:
    // with state 1, items 2 and 3 and map adding them, the state goes 3 then 6.
    flow.map(uncurledMap).collect { value = it }
    return this
}

fun <F : Flow<T>, T> F.collect(
    scope: CoroutineScope,
    action: suspend (T) -> Unit
) {
    scope.launch {
        // this@collect names the flow; a bare collect inside launch would not refer to it.
        this@collect.collect { action(it) }
    }
}

fun <T> Flow<T>.collectWhen(
    scope: CoroutineScope,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    collect: (T) -> Unit
): Job {
    return scope.launch {
        // Collection runs only while the lifecycle is at least state; the returned Job lets the
        // caller stop it.
        lifecycle.whenStateAtLeast(state) {
            this@collectWhen.collect { collect(it) }
        }
    }
}

fun <T> flowWith(
    scope: CoroutineScope,
    block: suspend FlowCollector<T>.() -> Unit
): Job {
    return scope.launch {
        // The empty collector only drives block; any values it emits are discarded.
        flow(block).collect { }
    }
}
