/*
 * Function object that asks the view model to manage preferences each time it is invoked.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

internal class ManagePreferencesAction(
    private val viewModel: TCFViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.managePreferences()
}
