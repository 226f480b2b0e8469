/*
 * Turns SharedPreferences changes into coroutine flows. getKeyChangesAsFlow emits the key each
 * time the registered listener reports a change to it. The StateFlow helper rereads the boolean on
 * each such emission and starts from the value read when it is created.
 */
package com.peltador.android.coroutinesutils

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

fun SharedPreferences.getBooleanValueAsStateFlow(
    scope: CoroutineScope,
    key: String,
    defaultValue: Boolean = false,
    started: SharingStarted = SharingStarted.Lazily
): StateFlow<Boolean> {
    return getKeyChangesAsFlow(key)
        .map { getBoolean(key, defaultValue) }
        .stateIn(scope, started, getBoolean(key, defaultValue))
}

@OptIn(ExperimentalCoroutinesApi::class)
fun SharedPreferences.getKeyChangesAsFlow(key: String): Flow<String> {
    return callbackFlow {
        // Changes to other keys are ignored. trySendBlocking blocks the listener's thread if the
        // channel buffer is full, so the change is not dropped.
        val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) trySendBlocking(key)
        }
        registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        // The flow stays open until collection is cancelled, then removes the listener.
        this.awaitClose { unregisterOnSharedPreferenceChangeListener(preferenceChangeListener) }
    }
}
