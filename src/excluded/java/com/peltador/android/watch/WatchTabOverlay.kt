/*
 * Renders the watch tab panel inside a clickable Overlay whose visibility follows the view model's
 * connectionStatus state. Clicks go back to the view model as an OverlayClicked event. The content
 * records a screen tracking event and renders WatchTabContent with the lazy list state taken from
 * LocalLazyListState.
 */
package com.peltador.android.watch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.peltador.android.designsystem.uicompose.composable.Overlay
import com.peltador.android.eventtracker.pagetracker.scope.et2ScreenTrackingEffect
import com.peltador.android.watch.ui.state.WatchTabEvent
import kotlinx.coroutines.flow.emptyFlow
import unnamed.EventSubject
import unnamed.LocalLazyListState
import unnamed.OverlayDimensions
import unnamed.R
import unnamed.ThemeConfig
import unnamed.WatchTabContent

/**
 * Shows the watch tab overlay panel while the view model reports it as visible.
 */
@Composable
fun WatchTabOverlay(
    viewModel: WatchTabViewModel,
    modifier: Modifier = Modifier,
) {
    val overlayVisible by viewModel.connectionStatus.collectAsState()
    // Adds the navigation bar inset to a fixed spacing so the panel sits above the system
    // navigation bar.
    val bottomPadding =
        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + OverlayDimensions.bottomSpacing
    Overlay(
        visible = overlayVisible,
        modifier = modifier
            .background(ThemeConfig.backgroundColor.default)
            .padding(bottom = bottomPadding),
        contentDescription = stringResource(id = R.string.watch_tab_overlay_panel_title),
        onClick = { viewModel.handleEvent(WatchTabEvent.OverlayClicked) },
    ) {
        // Content of the panel displayed by the overlay.
        et2ScreenTrackingEffect {
            track(EventSubject.Page("one-tap"))
        }
        // remember keeps one empty flow across recompositions, so WatchTabContent gets a stable
        // flow instance that emits no events.
        val overlayEvents = remember { emptyFlow<Nothing>() }
        // Passes the same visibility value the overlay uses, so the content and the overlay agree.
        WatchTabContent(
            model = viewModel,
            eventFlow = overlayEvents,
            isOverlayVisible = overlayVisible,
            lazyListState = LocalLazyListState.current,
        )
    }
}
