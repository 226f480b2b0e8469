/*
 * Function object that runs the given confirm callback unchanged when invoked.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

internal class LoseSavedChangesConfirm(
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() = onConfirm()
}
