package com.peltador.android.coroutinesutils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A writable state that starts at [initialValue] and takes every value this flow emits, collected in
 * [scope]. Values written to it directly stay until the flow emits again.
 */
fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    val state = MutableStateFlow(initialValue)
    scope.launch { collect { state.value = it } }
    return state
}
