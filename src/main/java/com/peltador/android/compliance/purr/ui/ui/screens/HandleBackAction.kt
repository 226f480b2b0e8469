/*
 * Function object that forwards each back press to the view model's back handling.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

internal class HandleBackAction(
    private val viewModel: TCFViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.handleBack()
}
