/*
 * Wraps an owner and its observer as a DisposableEffectResult, so a DisposableEffect that returns
 * it detaches the observer when the effect leaves composition or restarts.
 */
package com.peltador.android.comments.conversations

import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // Detaches the observer from the owner's lifecycle.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
