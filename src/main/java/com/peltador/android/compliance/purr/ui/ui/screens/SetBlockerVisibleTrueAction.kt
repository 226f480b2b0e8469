/*
 * Function object that sets the view model's blocker visibility to true on every invocation.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

internal class SetBlockerVisibleTrueAction(
    private val viewModel: TCFViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.setBlockerVisible(true)
}
