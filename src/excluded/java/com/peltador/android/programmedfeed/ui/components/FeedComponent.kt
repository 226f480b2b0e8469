/*
 * Renders a feed model's child components in a full-width box, or an empty scrollable column when
 * it has none, and reports analytics for the panel the feed sits in. The handler, tab, ribbon
 * config, panel flag and toolbar scroller all come from FeedLocals. A launched effect logs
 * component views with FEED_LOAD when the panel becomes current. A lifecycle callback, reading the
 * panel flag through updated state, forwards resume events.
 */
package com.peltador.android.programmedfeed.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle

import com.peltador.android.programmedfeed.domain.model.FeedModel
import com.peltador.android.programmedfeed.ui.renderer.renderType

import type.ComponentViewLifecycle

import unnamed.AnalyticsHandler
import unnamed.ComponentViewTracker
import unnamed.FeedLocals
import unnamed.disposableLifecycleEffect
import unnamed.scrollWithToolbar

@Composable
internal fun FeedComponent(model: FeedModel, modifier: Modifier = Modifier) {
    val analyticsEventReporter = FeedLocals.getLocalAnalyticsHandler().current
    val activeTab = FeedLocals.getLocalUserPanel().current
    val ribbonConfig = FeedLocals.getLocalRibbonConfig().current
    // Stays null when no ribbon config is provided, and that null is passed on to the view
    // tracker.
    val tabIndex = ribbonConfig?.getTabIndexRelativeToDefaultPanel(activeTab?.panelId)
    val isPanelCurrent = FeedLocals.getLocalIsPanelCurrent().current
    // The remembered lifecycle callback reads this State, so it sees the latest flag; a plain
    // Boolean captured in the lambda would stay stuck at its first value.
    val currentPanel = rememberUpdatedState(isPanelCurrent)
    val toolbarScroller = FeedLocals.getLocalToolbarScroller().current

    // Restarts whenever the flag changes: false to true logs views once, and true to false logs
    // nothing.
    LaunchedEffect(isPanelCurrent) {
        if (isPanelCurrent) {
            ComponentViewTracker.trackComponentViews(
                model.analyticsData,
                activeTab,
                tabIndex,
                analyticsEventReporter,
                ComponentViewLifecycle.FEED_LOAD,
            )
        }
    }

    // currentPanel is the same State object across recompositions, so the callback is rebuilt only
    // when the analytics handler changes.
    val lifecycleEffect = remember(currentPanel, analyticsEventReporter) {
        { event: Lifecycle.Event ->
            onPanelLifecycleEvent(
                currentPanel,
                analyticsEventReporter,
                event,
            )
        }
    }
    disposableLifecycleEffect(handler = lifecycleEffect)
    if (model.children.isNotEmpty()) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .let { if (toolbarScroller != null) it.scrollWithToolbar(toolbarScroller) else it },
        ) {
            model.children.forEach { component ->
                renderType(component = component)
            }
        }
    } else {
        // With no children, an empty column still takes the caller's modifier, full width and its
        // own scroll state.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
        }
    }
}

// Reports a resume only while this feed's panel is the current one.
private fun onPanelLifecycleEvent(
    currentPanel: State<Boolean>,
    analyticsEventReporter: AnalyticsHandler,
    event: Lifecycle.Event,
) {
    if (currentPanel.value) {
        // ON_RESUME is the only event that does anything; every other event is ignored.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                analyticsEventReporter.onPanelResumed()
            }
            else -> {}
        }
    }
}
