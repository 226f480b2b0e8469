/*
 * Function object that reports a section view to the view model, so view tracking can be passed as
 * a plain (UtilitySection) -> Unit lambda.
 */
package com.peltador.android.features.you.youtab.composable.utility

import com.peltador.android.features.you.youtab.utility.UtilitySection
import com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel

class DispatchSectionImpression(
    private val viewModel: UtilityYouTabViewModel
) : (UtilitySection) -> Unit {
    private fun dispatchSectionImpression(section: UtilitySection) {
        viewModel.trackSectionView(section)
    }

    override fun invoke(p1: UtilitySection) {
        dispatchSectionImpression(p1)
    }
}
