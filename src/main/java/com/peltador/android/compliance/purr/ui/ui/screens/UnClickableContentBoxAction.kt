/*
 * A shared click handler that does nothing when invoked.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

internal object UnClickableContentBoxAction : () -> Unit {
    // Intentionally empty.
    override fun invoke() {}
}
