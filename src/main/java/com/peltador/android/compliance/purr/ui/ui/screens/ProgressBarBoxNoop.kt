/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

internal object ProgressBarBoxNoop : () -> Unit {
    override fun invoke() = Unit
}
