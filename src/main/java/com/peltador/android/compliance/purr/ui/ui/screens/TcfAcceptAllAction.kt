/*
 * Function object that triggers the view model's accept-all action when invoked.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

internal class TcfAcceptAllAction(
    private val viewModel: TCFViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.tcfAcceptAll()
}
