package com.peltador.android.comments.conversations

import androidx.lifecycle.j
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
/**
 * dispose hands the exact observer instance given here to the owner's lifecycle.
 */
class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: j,
) : DisposableEffectResult {
    override fun dispose() {
        // Detaches the observer from the owner's lifecycle.
        lifecycleOwner.getLifecycle().e(observer)
    }
}
