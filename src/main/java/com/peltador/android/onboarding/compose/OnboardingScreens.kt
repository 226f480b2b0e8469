/*
 * Builds the onboarding flow as a Compose navigation host. OnboardingScreens creates one
 * NavController, hosts a nested graph under the "onboarding" route, and passes the same controller
 * to NavStateConductor with a callback that calls viewModel.onFinished(). The nested graph starts
 * at the Welcome route and maps each NavigationItem route to a screen. OnboardingViewModel, the
 * notifications view model, the actions object and the controller are created once and shared
 * across destinations, while several screens fetch their own Hilt view model. Most content screens
 * record a page view on ON_CREATE and show a snackbar for each error their view model emits.
 */
package com.peltador.android.onboarding.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController

import com.peltador.android.onboarding.compose.freemonth.FreeMonthNotificationsViewModel
import com.peltador.android.onboarding.compose.newsletters.OnboardingNewslettersScreen
import com.peltador.android.onboarding.compose.newsletters.OnboardingNewslettersViewModel
import com.peltador.android.onboarding.compose.notifications.OnboardingNotificationsViewModel
import com.peltador.android.onboarding.compose.postauth.PostAuthPlaceholderScreen
import com.peltador.android.onboarding.compose.subauth.SubauthLoginPlaceholderScreen
import com.peltador.android.onboarding.compose.userpanels.UserPanelsOnboardingScreen
import com.peltador.android.onboarding.compose.userpanels.UserPanelsOnboardingViewModel
import com.peltador.android.onboarding.compose.welcome.WelcomeScreen
import com.peltador.android.utils.snackbar.SnackbarUtil

import unnamed.FreeMonthNotificationsContent
import unnamed.OnLifecycleEvent
import unnamed.OnboardingActions
import android.app.Activity
import unnamed.RegiNotificationsContent
import unnamed.markFirstLayout

@Composable
internal fun OnboardingScreens(
    host: Activity,
    snackbarUtil: SnackbarUtil,
    onboardingController: OnboardingController,
    viewModel: OnboardingViewModel,
    notificationsViewModel: OnboardingNotificationsViewModel = hiltViewModel(),
    actions: OnboardingActions = hiltViewModel(),
) {
    // Remembered so recomposition keeps one back stack; NavHost and NavStateConductor must receive
    // this same instance so both act on the same navigation state.
    val navController = rememberNavController()
    // Kept in remembered Compose state because onGloballyPositioned runs again on later layout
    // changes; a plain local would reset to false on each recomposition and call markFirstLayout
    // more than once.
    var firstLayoutReported by remember { mutableStateOf(false) }
    NavHost(
        navController = navController,
        startDestination = "onboarding",
        // Reports the first layout pass only once
        modifier = Modifier.onGloballyPositioned {
            if (!firstLayoutReported) {
                firstLayoutReported = true
                markFirstLayout(host)
            }
        },
    ) {
        // The host's startDestination "onboarding" must match the route given to this nested
        // graph, or the host has no graph to start in.
        onboardingGraph(
            route = "onboarding",
            snackbarUtil = snackbarUtil,
            onboardingController = onboardingController,
            viewModel = viewModel,
            notificationsViewModel = notificationsViewModel,
            actions = actions,
        )
    }

    // Composed after the NavHost and given the same navController; its trailing lambda is the only
    // place here that calls viewModel.onFinished().
    NavStateConductor(
        host,
        onboardingController,
        navController,
    ) {
        viewModel.onFinished()
    }
}

/**
 * Forwards ON_CREATE to onCreate and ON_RESUME to onResume; other events are ignored. The checks
 * are separate, so each event triggers at most one callback. Every caller in this file passes an
 * empty onResume, so only ON_CREATE has an effect.
 */
@Composable
private fun TrackingLifecycleEffect(
    onCreate: () -> Unit,
    onResume: () -> Unit,
) {
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate()
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume()
        }
    }
}

/**
 * Groups the destinations under route, so navigating to route lands on the Welcome destination
 * first.
 */
private fun NavGraphBuilder.onboardingGraph(
    route: String,
    snackbarUtil: SnackbarUtil,
    onboardingController: OnboardingController,
    viewModel: OnboardingViewModel,
    notificationsViewModel: OnboardingNotificationsViewModel,
    actions: OnboardingActions,
) {
    navigation(
        route = route,
        startDestination = NavigationItem.Welcome.route,
    ) {
        buildOnboardingGraph(
            actions = actions,
            snackbarUtil = snackbarUtil,
            viewModel = viewModel,
            notificationsViewModel = notificationsViewModel,
            onboardingController = onboardingController,
        )
    }
}

/**
 * Shared objects come in as parameters from OnboardingScreens, so their state is the same on every
 * destination. A view model fetched with hiltViewModel() inside a composable block belongs to that
 * destination's back-stack entry. It is recreated when the destination is entered again after
 * being popped.
 */
private fun NavGraphBuilder.buildOnboardingGraph(
    actions: OnboardingActions,
    snackbarUtil: SnackbarUtil,
    viewModel: OnboardingViewModel,
    notificationsViewModel: OnboardingNotificationsViewModel,
    onboardingController: OnboardingController,
) {
    composable(route = NavigationItem.Welcome.route) {
        WelcomeScreen(
            onPrimaryAction = { actions.onPrimaryClick() },
            onSecondaryAction = { actions.onSecondaryClick() },
        )
    }

    composable(route = NavigationItem.Intro.route) {
    }

    composable(route = NavigationItem.SubauthLoginPlaceholder.route) {
        SubauthLoginPlaceholderScreen(viewModel = hiltViewModel())
    }

    composable(route = NavigationItem.PostAuthPlaceholder.route) {
        PostAuthPlaceholderScreen(model = hiltViewModel())
    }

    composable(route = NavigationItem.FreeMonthOnboardingPlaceholder.route) {
    }

    composable(route = NavigationItem.FreeMonthRedemption.route) {
        val context = LocalContext.current
        val freeMonthViewModel = hiltViewModel<FreeMonthNotificationsViewModel>()
        TrackingLifecycleEffect(
            onCreate = { freeMonthViewModel.trackPageView() },
            onResume = { },
        )
        // Keyed on Unit, so collection starts once when the destination enters composition and is
        // cancelled when it leaves. Errors therefore show only while this screen is displayed. The
        // emitted value is ignored, and every emission shows the same generic snackbar.
        LaunchedEffect(Unit) {
            freeMonthViewModel.errors.collect { snackbarUtil.showError(context) }
        }
        // Toggling alerts updates the shared OnboardingViewModel, but alertsOn is read from
        // freeMonthViewModel on each recomposition. Advancing goes to the local view model, and
        // continuing goes to the shared one.
        FreeMonthNotificationsContent(
            onAdvance = { freeMonthViewModel.onAdvance(it) },
            onAlertsChanged = { viewModel.setNotificationsEnabled(it) },
            alertsOn = freeMonthViewModel.areNotificationsEnabled(),
            onContinue = { viewModel.onContinue() },
        )
    }

    composable(route = NavigationItem.FreeMonthConfirmation.route) {
    }

    composable(route = NavigationItem.Benefits.route) {
    }

    composable(route = NavigationItem.Features.route) {
    }

    // Fallback title and subtitle resources for non-subscribers, captured once when the graph is
    // built.
    val notificationTitle = com.peltador.android.R.string.notifications_title
    val notificationSubtitle = com.peltador.android.R.string.notifications_subtitle

    composable(route = NavigationItem.Notifications2.route) {
        val context = LocalContext.current
        // Read during composition and captured by onSkip. With isSubscriber true, onSkip does
        // nothing and the subscriber strings are shown. With it false, onSkip calls
        // viewModel.onContinue() and the default strings are used.
        val isSubscriber = notificationsViewModel.isSubscriber()
        val onboardingState = onboardingController.onboardingState()
        TrackingLifecycleEffect(
            onCreate = { notificationsViewModel.trackPageView() },
            onResume = { },
        )
        LaunchedEffect(Unit) {
            notificationsViewModel.errors.collect { snackbarUtil.showError(context) }
        }
        RegiNotificationsContent(
            onAdvance = { notificationsViewModel.onAdvance(it) },
            onAlertsChanged = { viewModel.setNotificationsEnabled(it) },
            alertsOn = notificationsViewModel.areNotificationsEnabled(),
            onSkip = { if (!isSubscriber) viewModel.onContinue() },
            title = if (isSubscriber) com.peltador.android.R.string.subscriber_notifications_title else notificationTitle,
            subtitle = if (isSubscriber) com.peltador.android.R.string.subscriber_notifications_subtitle else notificationSubtitle,
            onboardingState = onboardingState,
        )
    }
    // The step counter is read from onboardingController during composition, so it reflects the
    // controller's state at that recomposition.
    composable(route = NavigationItem.UserPanels.route) {
        val onboardingViewModel = hiltViewModel<UserPanelsOnboardingViewModel>()
        TrackingLifecycleEffect(
            onCreate = { onboardingViewModel.trackPageView() },
            onResume = { },
        )
        UserPanelsOnboardingScreen(
            model = onboardingViewModel,
            stepCounter = onboardingController.onboardingState(),
        )
    }
    composable(route = NavigationItem.Newsletters.route) {
        val onboardingViewModel = hiltViewModel<OnboardingNewslettersViewModel>()
        TrackingLifecycleEffect(
            onCreate = { onboardingViewModel.trackPageView() },
            onResume = { },
        )
        OnboardingNewslettersScreen(
            viewModel = onboardingViewModel,
            onboardingState = onboardingController.onboardingState(),
        )
    }
}
