/*
 * Hosts composable content beneath a view-based paywall container and records a gateway event when
 * the composable first appears. PaywallComposable builds the layout through createPaywallLayout
 * inside an AndroidView. In a one-time effect it then registers the injected tracker on the host
 * lifecycle, reports the gateway event through the view model, and adds a PaywallResumeObserver
 * that tracks again on each resume.
 */
package com.peltador.android.fragment.gateway

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.android.HybridItem
import unnamed.BaseActivity
import dagger.hilt.android.EntryPointAccessors
import unnamed.PaywallAnalyticsViewModel
import unnamed.PaywallEntryPoint
import unnamed.ViewIds
import unnamed.currentActivity

@Composable
fun PaywallComposable(
    webViewContent: HybridItem,
    viewModel: PaywallAnalyticsViewModel,
    content: @Composable () -> Unit
) {
    val activity = currentActivity() as BaseActivity
    val entryPointActivity = currentActivity() as BaseActivity
    // remember keeps the entry point lookup from repeating on every recomposition.
    val entryPoint = remember {
        EntryPointAccessors.fromActivity(
            entryPointActivity,
            PaywallEntryPoint::class.java,
        )
    }

    // AndroidView wrapping the content ComposeView and the paywall container
    AndroidView(
        factory = { context -> createPaywallLayout(content, context) }
    )

    // Gateway tracking, run once on first composition
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on Unit, so the block runs once each time this composable enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        val gatewayTracker = entryPoint.details
        lifecycle.addObserver(gatewayTracker)

        // refUrl prefers the item's start URL and falls back to the asset URL, which may also be
        // null.
        viewModel.trackGatewayEvent(
            asset = webViewContent.asset,
            position = gatewayTracker.position,
            gatewayType = gatewayTracker.gatewayTypeFlow.value,
            block = entryPoint.label,
            refUrl = webViewContent.startUrl ?: webViewContent.asset?.url,
            assetId = null,
            intent = activity.intent,
        )

        lifecycle.addObserver(
            PaywallResumeObserver(
                hybridItem = webViewContent,
                tracker = gatewayTracker,
            ),
        )
        // For a HybridArticle the tracked flag is left as it was.
        if (webViewContent !is HybridItem.HybridArticle) {
            gatewayTracker.tracked = true
        }
    }
}

/**
 * Creates a FrameLayout containing a ComposeView with the given content and a
 * FrameLayout paywall container overlaid on top of it.
 */
fun createPaywallLayout(
    content: @Composable () -> Unit,
    context: Context,
): FrameLayout {
    val frameLayout = FrameLayout(context)

    val composeView = ComposeView(context)
    composeView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
    composeView.setContent(content)
    frameLayout.addView(composeView)

    // Added after the ComposeView, so the FrameLayout draws it on top. Its paywallContainer id
    // lets a fragment transaction, such as the replace in showFragment, place a fragment over the
    // content.
    val container = FrameLayout(context)
    container.id = ViewIds.paywallContainer
    container.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
    frameLayout.addView(container)

    return frameLayout
}
