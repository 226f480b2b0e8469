package com.peltador.android.comments.conversations

import androidx.lifecycle.j
import androidx.compose.runtime.DisposableEffectResult
import unnamed.LifecycleOwner2

/**
 * dispose hands the exact observer instance given here to the owner's lifecycle.
 */
class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner2,
    private val observer: j,
) : DisposableEffectResult {
    override fun dispose() {
        // Detaches the observer from the owner's lifecycle.
        lifecycleOwner.getLifecycle().e(observer)
    }
}
