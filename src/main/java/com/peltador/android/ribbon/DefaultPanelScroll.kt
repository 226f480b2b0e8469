package com.peltador.android.ribbon

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import unnamed.DeeplinkState
import unnamed.DeeplinkTarget
import unnamed.DestinationContentState as ViewState

/**
 * Scrolls to the configured default panel unless a deeplink target is pending, suspending until
 * the animation ends.
 */
internal suspend fun defaultPanelScroll(
    pagerState: PagerState,
    viewState: ViewState,
    deeplinkState: State<DeeplinkState>,
) {
    // A pending deeplink target decides the page instead of the default panel
    if (deeplinkState.value is DeeplinkTarget) return
    pagerState.animateScrollToPage(viewState.ribbonConfig.defaultPanelIndex())
}
