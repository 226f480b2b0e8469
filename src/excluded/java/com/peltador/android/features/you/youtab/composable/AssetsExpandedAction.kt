/*
 * Wraps the view model's assets-expanded call as a plain no-argument callback that UI handlers can
 * take directly.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.features.you.youtab.YouScreenViewModel

class AssetsExpandedAction(
    private val viewModel: YouScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onAssetsExpanded()
    }
}
