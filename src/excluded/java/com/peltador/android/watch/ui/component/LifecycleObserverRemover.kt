package com.peltador.android.watch.ui.component

import androidx.lifecycle.j
import androidx.compose.runtime.DisposableEffectResult
import unnamed.LifecycleOwner2

internal class LifecycleObserverRemover(
    private val owner: LifecycleOwner2,
    private val observer: j,
) : DisposableEffectResult {
    /**
     * Acts only on the owner and observer captured at construction; nothing else is released here.
     */
    override fun dispose() {
        owner.lifecycle.e(observer)
    }
}
