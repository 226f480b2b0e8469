/*
 * Wraps the view model's assets-shown call as a plain no-argument callback for the UI.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.features.you.youtab.YouScreenViewModel

class AssetsShownAction(
    private val viewModel: YouScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onAssetsShown()
    }
}
