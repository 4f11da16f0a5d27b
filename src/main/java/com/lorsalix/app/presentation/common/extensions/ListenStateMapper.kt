package com.lorsalix.app.presentation.common.extensions

import kotlinx.coroutines.flow.MutableStateFlow

// Maps each incoming value together with the state's current value.
fun <T, R> listenStateMapper(
    state: MutableStateFlow<T>,
    map: suspend T.(Any?) -> R
) : suspend (Any?) -> R {
    // The state value is read at each call rather than at creation, so later state changes are
    // seen.
    return { any: Any? ->
        map(state.value, any)
    }
}
