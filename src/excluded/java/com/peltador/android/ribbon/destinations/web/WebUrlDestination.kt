/*
 * Shows one web panel as a composable. A lifecycle observer tells the view model on every resume,
 * which refreshes tab state. A tracker is looked up from the hosting activity, and the panel is
 * loaded into the view model once. While showWeb is true and the view model's state holds a URL, a
 * refreshable hybrid web view is drawn; otherwise a centred indeterminate loading indicator is
 * shown. The default view model is keyed by panel id, so each panel keeps its own instance and
 * state.
 */
package com.peltador.android.ribbon.destinations.web

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.peltador.android.api.config.model.UserPanel
import dagger.hilt.android.EntryPointAccessors
import unnamed.LoadingIndicator
import unnamed.MainTabState
import unnamed.RefreshableHybridWebView
import unnamed.WebEt2TrackerEntryPoint
import unnamed.currentComponentActivity
import unnamed.visible

@Composable
fun WebUrlDestination(
    panel: UserPanel,
    showWeb: Boolean,
    refreshEnabled: Boolean,
    onRefresh: () -> Unit,
    mainTabState: MainTabState,
    modifier: Modifier = Modifier,
    viewModel: WebUrlViewModel = hiltViewModel(key = panel.panelId),
    isActive: Boolean,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so if the owner changes the observer is removed from the old
    // lifecycle and added to the new one, never watching two at once.
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Only ON_RESUME matters here; every other lifecycle event is ignored.
                    viewModel.onResume()
                }
            }

        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer on dispose keeps a destination that has left composition from
        // reacting to later resumes.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val currentActivity = currentComponentActivity()

    // Tracking is skipped when the entry point cannot be resolved.
    val trackerEntryPoint =
        remember {
            try {
                EntryPointAccessors.fromActivity(currentActivity, WebEt2TrackerEntryPoint::class.java)
            } catch (_: Exception) {
                null
            }
        }

    val webEt2Tracker = trackerEntryPoint?.webEt2Tracker()

    val uiState = viewModel.uiState.collectAsState()

    // Keyed on Unit, so the panel is loaded and the shown event is sent once when this enters
    // composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadPanel(panel)
        webEt2Tracker?.onDestinationShown(panel.panelId)
    }

    // The URL stays null until loadPanel finds one, so the first frames, and any panel without a
    // URL, show the loading indicator.
    val url = uiState.value.url
    if (showWeb && url != null) {
        // Refreshability is passed as a lambda, so it is checked against the panel manager when
        // the web view asks, not frozen at composition.
        RefreshableHybridWebView(
            url,
            uiState.value.sectionIdentifier,
            { viewModel.isRefreshable(panel) },
            refreshEnabled,
            onRefresh,
            mainTabState,
            { webEt2Tracker?.onPageLoaded(panel.panelId) },
            isActive,
        )
    } else {
        // The caller's modifier is applied only on this loading branch.
        Box(modifier = modifier.fillMaxWidth()) {
            LoadingIndicator(
                modifier = Modifier.align(Alignment.Center).visible(true),
                indeterminate = true,
            )
        }
    }
}
