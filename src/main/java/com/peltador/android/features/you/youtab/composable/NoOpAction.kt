/*
 * Zero-argument function object whose invocation does nothing, for places requiring a callback.
 */
package com.peltador.android.features.you.youtab.composable

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
