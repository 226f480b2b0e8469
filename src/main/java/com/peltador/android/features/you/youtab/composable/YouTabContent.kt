/*
 * Hosts the You tab screen together with two side effects. It calls onDeepLinkConsumed when the
 * pending deep link targets "you" and the screen is resumed. When a user is present, a
 * FragmentActivity is found and the survey flag is on, it passes that activity's fragment manager
 * to the survey reporter. Rendering is handed to UtilityYouTabScreen inside a full-size column.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.composable.utility.UtilityYouTabScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.YouTabDeeplink as DeepLink
import unnamed.TplColors
import unnamed.YouTabDeeplink as YouDeepLink
import unnamed.findComponentActivity

@Composable
fun YouTabContent(
    viewModel:          YouScreenViewModel,
    onSettingsClick:    () -> Unit,
    onSignInClick:      () -> Unit,
    onBackClick:        () -> Unit,
    deepLinkFlow:       StateFlow<DeepLink?>,
    onDeepLinkConsumed: () -> Unit,
    onItemClick:        (YouTabNavEvent) -> Unit,
    events:             Flow<YouTabNavEvent>,
    modifier:           Modifier = Modifier,
    onRefresh:          () -> Unit = {},
    lifecycleOwner:     LifecycleOwner = LocalLifecycleOwner.current,
) {
    val deeplinkState by deepLinkFlow.collectAsState()
    // Lifecycle transitions change this state and restart the effect below, so a deep link that
    // arrives while paused is handled at the next resume.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateAsState()

    // consume the "you" deep link only while the lifecycle is resumed
    LaunchedEffect(lifecycleState, deeplinkState) {
        // The effect restarts on every lifecycle or deep link change, and only the pass that sees
        // RESUMED acts.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val action = deeplinkState
            // A null value or any other destination leaves the deep link unconsumed.
            if ((action as? YouDeepLink)?.destination == "you") onDeepLinkConsumed()
        }
    }

    val userState by viewModel.userState.collectAsState()
    // This is null when the found activity isn't a FragmentActivity, and the survey step is then
    // skipped.
    val activity              = findComponentActivity() as? FragmentActivity

    // hand the fragment manager to the survey reporter when a user is present and the feature is enabled
    if (userState != null &&
        activity != null &&
        viewModel.featureFlagUtil.isIterateSurveyEnabled()) {
        // Keyed on Unit, this runs once while the condition holds; if the condition turns false
        // and then true again, the effect re-enters composition and runs again.
        LaunchedEffect(Unit) {
            viewModel.iterateSurveyReporter.onFragmentStarted(activity.supportFragmentManager)
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(TplColors.swatch14.getComposeColor())
    ) {
        // onDeepLinkConsumed and the view model are not passed down, so the deep link is consumed
        // only here.
        UtilityYouTabScreen(
            onSettingsClick  = onSettingsClick,
            onSignInClick    = onSignInClick,
            onBackClick      = onBackClick,
            deepLinkFlow     = deepLinkFlow,
            onItemClick      = onItemClick,
            events           = events,
            onRefresh        = onRefresh
        )
    }
}
