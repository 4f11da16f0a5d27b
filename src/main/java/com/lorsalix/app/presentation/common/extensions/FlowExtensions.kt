package com.lorsalix.app.presentation.common.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

inline fun <T, R> Flow<T>.listen(crossinline transform: suspend (value: T) -> R): Flow<R> { return map { transform(it) } }

/**
 * Maps each value of [flow] together with the current value of this state flow.
 */
fun <T, V, R> MutableStateFlow<T>.listen(flow: Flow<V>, map: suspend (value1: T, value2: V) -> R): Flow<R> {
    // Reads the state's value when each item of flow arrives, not when listen is called.
    val uncurledMap: suspend (V) -> R = { map(this.value, it) }
    return flow.listen(uncurledMap)
}
