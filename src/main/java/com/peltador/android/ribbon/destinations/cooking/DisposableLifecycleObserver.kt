/*
 * Acts as the result of a Compose DisposableEffect: when the effect is disposed, it removes the
 * given observer from the owner's lifecycle.
 */
package com.peltador.android.ribbon.destinations.cooking

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

class DisposableLifecycleObserver(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
