/*
 * Wraps the view model's blocker visibility as a Boolean function, read anew on every call.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

internal class BlockerVisibleProvider(
    private val viewModel: TCFViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.isBlockerVisible()
}
