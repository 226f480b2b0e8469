/*
 * Renders the TCF consent flow. It locks the screen to portrait and then picks one of two views
 * based on the state's screenValue: a blocker card, or a web view with an optional exit dialog and
 * a partner list shown while loading. The current TCFState is read from stateDelegate on each
 * recomposition. Every user action is passed as a method reference to TCFViewModel, so this
 * composable holds no logic of its own beyond the URL it caches.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.peltador.android.compliance.purr.ui.tcf.TCFState
import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel
import com.peltador.android.composeui.utils.LockScreenOrientation
import com.peltador.android.composeui.webview.WebviewScreen
import unnamed.NytTheme
import unnamed.WidthSizeClass

@Composable
internal fun TCFScreenContent(
    windowWidthSizeClass: WidthSizeClass,
    viewModel: TCFViewModel,
    stateDelegate: State<TCFState>,
) {
    // The orientation lock is applied before the branch, so both the blocker card and the web view
    // stay in portrait.
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
    if (stateDelegate.value.screenValue == TCFViewModel.Companion.TCFScreenValue.BLOCKER_CARD) {
        BlockerCardContent(
            state = stateDelegate.value.isLoading,
            windowWidthSizeClass = windowWidthSizeClass,
            onTCFOptOutButtonClick = viewModel::optOutTap,
            onOKBackToWebReaderClicked = viewModel::okBackToReaderForOptOut,
            onOKOpenNativeReaderClicked = viewModel::okNativeForOptOut,
            onContinueToWebReaderClicked = viewModel::onNotNowTap,
        )
    } else {
        // The URL is remembered so recompositions from state changes do not reload the web view
        // with a new string each time.
        val urlState = remember { mutableStateOf(viewModel.currentUrl()) }

        // The constant key runs this effect once, when the composable enters composition, and
        // re-reads the URL. The web view then gets any URL that changed after the initial
        // remember.
        LaunchedEffect(true) {
            urlState.value = viewModel.currentUrl()
        }

        WebviewScreen(
            urlState.value,
            viewModel::onWebViewReady,
            backgroundColor = NytTheme.palette.background,
            trackerExtras = mapOf(viewModel to "Purr"),
            findInPageNavigationPair = viewModel::onFindInPageNavigationPairLoaded,
        )

        // This dialog routes to the same optOutTap and onNotNowTap handlers that the blocker card
        // uses.
        if (stateDelegate.value.showExitDialog) {
            TCFExitDialog(
                optOutClicked = viewModel::optOutTap,
                onBackToWebReaderClicked = viewModel::onNotNowTap,
            )
        }

        if (stateDelegate.value.isLoading) BusinessPartnerList(backgroundColor = NytTheme.palette.background)
    }
}
