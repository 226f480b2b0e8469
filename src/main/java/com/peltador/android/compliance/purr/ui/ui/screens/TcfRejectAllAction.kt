/*
 * Function object that triggers the view model's reject-all action when invoked.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

internal class TcfRejectAllAction(
    private val viewModel: TCFViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.tcfRejectAll()
}
