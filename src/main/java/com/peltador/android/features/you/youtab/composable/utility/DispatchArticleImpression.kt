/*
 * Function object that forwards an article impression to the view model, with the asset id, the
 * section and an optional position, so it can be passed wherever a three-argument lambda is
 * expected.
 */
package com.peltador.android.features.you.youtab.composable.utility

import com.peltador.android.features.you.youtab.utility.UtilitySection
import com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel

class DispatchArticleImpression(
    private val viewModel: UtilityYouTabViewModel
) : (String, UtilitySection, Int?) -> Unit {
    private fun dispatchArticleImpression(
        assetId: String,
        section: UtilitySection,
        positionInSection: Int?
    ) {
        viewModel.sendArticleImpression(assetId, section, positionInSection)
    }
    /**
     * A null position is forwarded unchanged.
     */
    override fun invoke(p1: String, p2: UtilitySection, p3: Int?) {
        dispatchArticleImpression(p1, p2, p3)
    }
}
