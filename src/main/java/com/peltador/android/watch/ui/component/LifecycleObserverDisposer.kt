/*
 * When the Compose disposable effect is disposed, removes the observer from the owner's lifecycle
 * so that it stops receiving lifecycle events.
 */
package com.peltador.android.watch.ui.component

import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
internal class LifecycleObserverDisposer(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
