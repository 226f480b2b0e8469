package com.peltador.android.watch.ui.component

import androidx.lifecycle.j
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
internal class LifecycleObserverRemover(
    private val owner: LifecycleOwner,
    private val observer: j,
) : DisposableEffectResult {
    /**
     * Acts only on the owner and observer captured at construction; nothing else is released here.
     */
    override fun dispose() {
        owner.lifecycle.e(observer)
    }
}
