/*
 * Singleton Boolean callback that ignores its argument and does nothing.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

internal object TCFBlockerCardBooleanNoop : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
