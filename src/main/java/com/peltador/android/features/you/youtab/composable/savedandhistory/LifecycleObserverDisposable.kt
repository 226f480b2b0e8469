/*
 * Wraps a lifecycle owner and an observer as a `DisposableEffectResult`, so a composable effect
 * can return it and have the observer removed when the effect is disposed.
 */
package com.peltador.android.features.you.youtab.composable.savedandhistory

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Removes the lifecycle observer when the effect leaves composition.
 */
internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves composition or its keys change, which detaches the
     * observer from the owner's lifecycle.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
