/*
 * Function object that runs the given cancel callback unchanged when invoked.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

internal class LoseSavedChangesCancel(
    private val onCancel: () -> Unit,
) : () -> Unit {
    override fun invoke() = onCancel()
}
