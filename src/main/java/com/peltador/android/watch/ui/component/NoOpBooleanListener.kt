package com.peltador.android.watch.ui.component

/**
 * A single shared Boolean callback that ignores its value and does nothing.
 */
internal object NoOpBooleanListener : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
