/*
 * Adapts the view model's openAsset call into a two-argument callback, reordering the arguments so
 * the asset comes first and the activity, which may be null, comes second.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.activity.ComponentActivity
import com.peltador.android.features.you.youtab.YouScreenViewModel

class OpenAssetAction(
    private val viewModel: YouScreenViewModel
) : (Asset, ComponentActivity?) -> Unit {
    override fun invoke(asset: Asset, activity: ComponentActivity?) {
        viewModel.openAsset(activity, asset)
    }
}
