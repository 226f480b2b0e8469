/*
 * Function object that sets the view model's blocker visibility to false on every invocation.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

internal class SetBlockerVisibleFalseAction(
    private val viewModel: TCFViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.setBlockerVisible(false)
}
