package com.peltador.android.shows.implementation

import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
/**
 * On dispose, removes the lifecycle observer and sends [ShowsEvent.OnPause] to the view model.
 */
internal class ShowsTabDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val model: ShowsTabViewModel,
) : DisposableEffectResult {

    /**
     * The observer is removed before OnPause is sent, so this pause is the last event the view
     * model gets from this effect.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        model.onIntent(ShowsEvent.OnPause)
    }
}
