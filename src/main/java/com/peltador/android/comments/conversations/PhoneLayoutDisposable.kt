/*
 * Hands Compose a disposable-effect result that unregisters one lifecycle observer when the effect
 * leaves composition or restarts.
 */
package com.peltador.android.comments.conversations

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

/**
 * Removes the [observer] from the [lifecycleOwner] when disposed
 */
class PhoneLayoutDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // Without this call the observer stays registered after the effect ends.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
