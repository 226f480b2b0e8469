/*
 * Reacts to pager position updates for ribbon panels. It tracks whether a pending deeplink target
 * page was reached and reports page swipes and panel visits to the view model.
 */
package com.peltador.android.ribbon

import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import unnamed.DeeplinkState
import unnamed.DeeplinkTarget
import unnamed.DestinationContentState as ViewState

internal suspend fun pagerSelectionHandler(
    pair: Pair<Boolean, Int>,
    reachedDeeplinkTarget: Ref.BooleanRef,
    viewModel: DestinationContentViewModel,
    viewState: ViewState,
    deeplinkState: State<DeeplinkState>,
) {
    val (isScrollInProgress, page) = pair
    // Only settled pages are handled; updates during a scroll are ignored.
    if (isScrollInProgress) return
    // This is null unless the state holds a DeeplinkTarget.
    val deepLinkPanelIndex = deeplinkState.value.let { derivedState ->
        (derivedState as? DeeplinkTarget)?.let {
            viewState.ribbonConfig.panelIndex(it.panel.panelId)
        }
    }
    // Once the deeplink target page was reached, leaving it marks the deeplink as handled
    if (deepLinkPanelIndex != null) {
        if (page == deepLinkPanelIndex) {
            // The caller keeps this flag across calls and it is not reset here. With a target at
            // index 2, settling on 2 sets it, and every later settle elsewhere reports the
            // deeplink as handled.
            reachedDeeplinkTarget.element = true
        } else if (reachedDeeplinkTarget.element) {
            viewModel.onDeepLinkHandled()
        }
    }
    // getOrNull skips a page index outside enabledPanels.
    viewState.ribbonConfig.enabledPanels().getOrNull(page)?.let {
        viewModel.onPageSwipeEvent(it)
        viewModel.recordPanelVisit(it.panelId)
    }
}
