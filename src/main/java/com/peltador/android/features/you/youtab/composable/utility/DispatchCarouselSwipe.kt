/*
 * Function object that forwards a carousel swipe in a section, along with its direction, to the
 * view model's swipe tracking, so it can be used wherever a (UtilitySection, SwipeDirection)
 * lambda is expected.
 */
package com.peltador.android.features.you.youtab.composable.utility

import com.peltador.android.features.you.youtab.utility.SwipeDirection
import com.peltador.android.features.you.youtab.utility.UtilitySection
import com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel

class DispatchCarouselSwipe(
    private val viewModel: UtilityYouTabViewModel
) : (UtilitySection, SwipeDirection) -> Unit {
    private fun dispatchCarouselSwipe(section: UtilitySection, direction: SwipeDirection) {
        viewModel.trackSectionSwipe(section, direction)
    }

    override fun invoke(p1: UtilitySection, p2: SwipeDirection) {
        dispatchCarouselSwipe(p1, p2)
    }
}
