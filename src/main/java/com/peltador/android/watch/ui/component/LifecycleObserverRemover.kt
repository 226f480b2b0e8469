/*
 * Compose calls dispose when the effect leaves composition or its keys change. dispose then
 * detaches the observer from the owner's lifecycle.
 */
package com.peltador.android.watch.ui.component

import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
internal class LifecycleObserverRemover(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
