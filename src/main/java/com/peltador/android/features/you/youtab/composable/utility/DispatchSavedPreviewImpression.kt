/*
 * Function object that reports a saved-article preview impression to the view model. invoke passes
 * the item and its Int unchanged, so whatever numbering the caller uses reaches the view model as
 * given.
 */
package com.peltador.android.features.you.youtab.composable.utility

import com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel
import com.peltador.android.features.you.youtab.utility.models.SavedArticleItem

class DispatchSavedPreviewImpression(
    private val viewModel: UtilityYouTabViewModel
) : (SavedArticleItem, Int) -> Unit {
    private fun dispatchSavedPreviewImpression(item: SavedArticleItem, index: Int) {
        viewModel.sendSavedPreviewImpression(item, index)
    }

    override fun invoke(p1: SavedArticleItem, p2: Int) {
        dispatchSavedPreviewImpression(p1, p2)
    }
}
