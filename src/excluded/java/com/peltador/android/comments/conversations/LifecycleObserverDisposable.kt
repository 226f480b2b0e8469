package com.peltador.android.comments.conversations

import androidx.lifecycle.j
import unnamed.ComposeDisposable
import androidx.lifecycle.LifecycleOwner
/**
 * dispose hands the exact observer instance given here to the owner's lifecycle.
 */
class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: j,
) : ComposeDisposable {
    override fun dispose() {
        // Detaches the observer from the owner's lifecycle.
        lifecycleOwner.getLifecycle().e(observer)
    }
}
