/*
 * Shows an HTML model in a hybrid web view, sized from heights that the page script reports. A
 * resizer object sends height and readiness back into Compose state. The health monitor's flags
 * decide which journey tracker calls fire and whether the web view is composed. The web view
 * follows the host lifecycle, and a heartbeat runs against it only after the monitor reports
 * ready.
 */
package com.peltador.android.programmedfeed.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.peltador.android.HybridItem
import com.peltador.android.hybridWebViewLayout
import com.peltador.android.programmedfeed.domain.model.EmbeddedInteractiveModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.JsInterface
import unnamed.LocalJourney
import unnamed.NavigationOwner
import unnamed.TracerAndCallback
import unnamed.WebViewResizer
import unnamed.currentComponentActivity
import unnamed.rememberEmbeddedInteractiveHealthMonitor

@Composable
fun EmbeddedInteractiveComponent(
    model: EmbeddedInteractiveModel,
    modifier: Modifier = Modifier,
) {
    // Keep the item composed while it is scrolled out of a lazy layout.
    val pinnableContainer = LocalPinnableContainer.current
    // The handle is released on dispose; with no container the handle is null and both steps do
    // nothing.
    DisposableEffect(pinnableContainer) {
        val handle = pinnableContainer?.pin()
        onDispose {
            handle?.release()
        }
    }
    val scope = rememberCoroutineScope()
    val healthMonitor = rememberEmbeddedInteractiveHealthMonitor()

    // This is a placeholder until the page reports a height; a reported 320 becomes 320.dp.
    var height: Dp by remember {
        mutableStateOf(50.dp)
    }

    // Each callback launches on the main dispatcher in the composition scope, so the height write
    // and the ready mark run on the main thread whichever thread calls them.
    val jsInterface: JsInterface by remember {
        mutableStateOf(
            WebViewResizer(
                { updatedHeight -> scope.launch(Dispatchers.Main) { height = updatedHeight.toFloat().dp } },
                { scope.launch(Dispatchers.Main) { healthMonitor.markReady() } },
            ).let {
                JsInterface(it, it.interfaceName, it.script)
            },
        )
    }
    val hybridItem =
        remember {
            HybridItem.EmbeddedInteractive(
                html = model.html,
                jsInterface = jsInterface,
                commonData = HybridItem.CommonData(),
            )
        }
    val journey = LocalJourney.current
    val activity: ComponentActivity = currentComponentActivity()
    val navigationOwner =
        remember {
            // Any exception from the lookup yields null, which leaves the tracker null so every
            // tracker call below is skipped.
            try {
                EntryPointAccessors.fromActivity(activity, NavigationOwner::class.java)
            } catch (e: Exception) {
                null
            }
        }
    val navigation = navigationOwner?.navigationState
    val journeyTracker =
        remember(journey?.journeyId, model.id) {
            journey?.journeyId?.let { journeyId -> navigation?.create(journeyId, model.id) }
        }

    // Each new tracker starts inactive with an open load span; the old one is cancelled when the
    // key changes or on leaving composition.
    DisposableEffect(journeyTracker) {
        journeyTracker?.setActive(false)
        journeyTracker?.startSpan("WebViewLoad")
        onDispose {
            journeyTracker?.cancel()
        }
    }

    LaunchedEffect(healthMonitor.isResponsive) {
        if (healthMonitor.isResponsive) {
            journeyTracker?.endSpan("WebViewLoad")
            journeyTracker?.end()
        }
    }

    LaunchedEffect(healthMonitor.isWarmedUp) {
        if (healthMonitor.isWarmedUp) {
            journeyTracker?.error("WebView health timeout")
        }
    }

    // A failed monitor skips the web view and the effects below on this pass, and the reset runs
    // once on entering this branch.
    if (healthMonitor.isFailed) {
        LaunchedEffect(Unit) {
            healthMonitor.resetAfterInvalidation()
        }
        return
    }

    val webView =
        hybridWebViewLayout(
            hybridItem = hybridItem,
            type = hybridItem.hybridType,
            onFlagsChanged = { _ -> },
            onReadyChanged = { _ -> },
            onStringReceived = { _ -> },
            onPageLoaded = { },
            onWebViewMessageReceived = { _ -> },
            modifier = modifier.height(height),
            webViewTracker = TracerAndCallback(journeyTracker),
            newArticleFeedTreatmentEnabled = true,
        )

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = WebViewLifecycleObserver(webView)
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // The effect restarts when readiness changes, so becoming ready cancels the pending initial
    // timeout.
    LaunchedEffect(healthMonitor.isReady) {
        if (!healthMonitor.isReady) {
            healthMonitor.awaitInitialTimeout()
        }
    }

    // The heartbeat is cancelled if readiness drops or the component leaves composition.
    LaunchedEffect(healthMonitor.isReady) {
        if (!healthMonitor.isReady) return@LaunchedEffect
        healthMonitor.runHeartbeat(webView)
    }
}
