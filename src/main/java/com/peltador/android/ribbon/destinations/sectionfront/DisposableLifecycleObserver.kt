/*
 * Wraps a lifecycle observer as a DisposableEffect result, so disposing the effect removes that
 * observer from its owner's lifecycle.
 */
package com.peltador.android.ribbon.destinations.sectionfront

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class DisposableLifecycleObserver(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    public override fun dispose(): Unit = owner.lifecycle.removeObserver(observer)
}
