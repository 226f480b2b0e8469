/*
 * Shows the banner above the navigation, or only a spacer as tall as the status bar and display
 * cutout insets when JourneysTopOfAppFlags.isJourneysTopOfAppEnabled() is false or the device is a
 * tablet. The first overload reads the view model's state, sends impressions for the free month or
 * tip kind, and wires the banner's callbacks to the event senders and the view model. The second
 * overload builds that view model from a banner controller and delegates to the first.
 */
package com.peltador.android.features.abovenavbanner

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthTopOfNavEventSender
import com.peltador.android.features.abovenavbanner.tip.TopAppTipEventSender
import unnamed.BannerHostViewModel
import com.peltador.android.utils.DeviceUtils
import unnamed.BannerController
import unnamed.InsetsFactory
import unnamed.JourneysTopOfAppFlags

/**
 * A null view model gives a null state, and the banner is still drawn with it when the flag
 * allows.
 */
@Composable
internal fun NytBannerHost(
    viewModel: BannerHostViewModel?,
    modifier: Modifier = Modifier,
    pageType: String = "homepage",
    freeMonthEvents: FreeMonthTopOfNavEventSender? = null,
    tipEvents: TopAppTipEventSender? = null,
    tipPageType: String = pageType,
    onFreeMonthClick: () -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // state can lag while the screen is stopped.
    val state = viewModel?.stateFlow()?.collectAsStateWithLifecycle()?.value

    if (JourneysTopOfAppFlags.isJourneysTopOfAppEnabled() &&
        !DeviceUtils.isTablet(LocalContext.current)
    ) {
        // Visibility is recomputed only when the state id changes; other updates that keep the
        // same id reuse the cached answer.
        val showFreeMonth = remember(state?.id) {
            viewModel?.isFreeMonthVisible(state?.id) ?: false
        }
        // A safe cast yields null for any other kind, so each block below runs only for its own
        // kind.
        val freeMonth = state?.kind as? BannerKind.FreeMonth
        val tip = state?.kind as? BannerKind.Tip

        if (freeMonth != null && freeMonthEvents != null) {
            // Keyed on id, eligibility and page type; the lambda sends one impression with each
            // page name the effect hands it.
            TopOfNavImpressionEffect(
                listOf(state?.id, freeMonth.isEligible, pageType),
                freeMonthEvents.pageViews(),
            ) { pageName ->
                freeMonthEvents.sendImpression(freeMonth.isEligible, pageType, pageName)
            }
        }

        if (tip != null && tipEvents != null) {
            // Impressions use pageType, while close and tap events below use tipPageType.
            TopOfNavImpressionEffect(
                listOf(state?.id, pageType),
                tipEvents.pageViews(),
            ) { pageName ->
                tipEvents.sendImpression(state?.id, pageType, pageName)
            }
        }

        NytBanner(
            state = state,
            modifier = modifier,
            showFreeMonth = showFreeMonth,
            onFreeMonthClick = {
                val freeMonthState = state?.kind as? BannerKind.FreeMonth
                if (freeMonthState != null) {
                    // A tap is tracked only for the free month kind, but the caller's click
                    // handler runs in every case.
                    freeMonthEvents?.trackSubscribeTap(freeMonthState.isEligible, pageType)
                }
                onFreeMonthClick()
            },
            onTipDismiss = {
                val tipState = state?.kind as? BannerKind.Tip
                if (tipState != null) {
                    // The close event needs the tip kind, yet dismissTip below runs for any
                    // non-null id, whatever the kind.
                    state?.id?.let { contentId ->
                        tipEvents?.sendClose(contentId, tipPageType)
                    }
                }
                state?.id?.let { contentId ->
                    viewModel?.dismissTip(contentId)
                }
            },
            onTipVisible = { link ->
                val tipState = state?.kind as? BannerKind.Tip
                if (tipState != null) {
                    // Sends a tap event carrying the link's label, value and URL, but only for the
                    // tip kind with a non-null id.
                    state?.id?.let { contentId ->
                        tipEvents?.sendTap(
                            contentId,
                            tipPageType,
                            link.analyticsLabel,
                            link.value,
                            link.url,
                        )
                    }
                }
            },
        )
    } else {
        // Without the banner only the space of the top insets is kept
        Spacer(
            modifier = Modifier.windowInsetsTopHeight(
                InsetsFactory.union(
                    WindowInsets.statusBars,
                    WindowInsets.displayCutout,
                )
            ),
        )
    }
}

/**
 * The host as the ribbon's toolbar calls it: over the activity's banner controller, with the
 * current page's name as the page type of the tip's close and tap events.
 */
@Composable
internal fun NytBannerHost(
    bannerManager: BannerController?,
    modifier: Modifier = Modifier,
    pageType: String = "homepage",
    freeMonthEventSender: FreeMonthTopOfNavEventSender? = null,
    topAppTipEventSender: TopAppTipEventSender? = null,
    pageName: String = pageType,
    onClick: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    // The view model is rebuilt only when the controller changes; a null controller gives a null
    // view model.
    val viewModel = remember(bannerManager) { bannerManager?.let { BannerHostViewModel(it, scope) } }
    // pageName becomes the tip's event page type and onClick becomes the free month click handler.
    NytBannerHost(viewModel, modifier, pageType, freeMonthEventSender, topAppTipEventSender, pageName, onClick)
}
