/*
 * Wraps the view model's assets-collapsed call as a plain no-argument callback that UI handlers
 * can take directly.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.features.you.youtab.YouScreenViewModel

class AssetsCollapsedAction(
    private val viewModel: YouScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onAssetsCollapsed()
    }
}
