/*
 * Drives Compose navigation from the onboarding controller's current step flow. NavStateConductor
 * installs a back handler that asks the controller to retreat a step, plus a navigation handler
 * that collects currentStep as state. The handler may call onExit during composition, and whenever
 * the step value changes it navigates to that step's route, pops back to Welcome, or finishes
 * onboarding. The controller owns the step; these composables only react to it.
 */
package com.peltador.android.onboarding.compose

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController

@Composable
fun NavStateConductor(
    activity: Activity,
    navStateConductor: OnboardingController,
    navController: NavController,
    onExit: () -> Unit
) {
    OnBackHandler(navStateConductor)
    NavigationHandler(activity, navController, navStateConductor, onExit)
}

@Composable
fun NavigationHandler(
    activity: Activity, navController: NavController,
    navStateConductor: OnboardingController,
    onExit: () -> Unit
) {
    val viewState by navStateConductor.currentStep.collectAsState()
    // Runs on every recomposition, not once per step change. Welcome, PostAuthPlaceholder,
    // Notifications2 and Newsletters fall outside this list, so with such a step and a
    // non-finishing activity, onExit runs each time this recomposes.
    if (
        viewState != OnboardingStep.CompleteStep &&
        viewState != OnboardingStep.SubauthLoginPlaceholder
        && viewState != OnboardingStep.FreeMonthRedemption
        && viewState != OnboardingStep.FreeMonthNotifications
        && viewState != OnboardingStep.FreeMonthOnboardingPlaceholder
        && viewState != OnboardingStep.UserPanels
        && viewState != OnboardingStep.IntroAnimation
        && !activity.isFinishing
    ) {
        onExit()
    }

    // Keyed on the step, so the effect restarts only when the value changes; an equal step emitted
    // again does not navigate twice.
    LaunchedEffect(viewState) {
        when (viewState) {
            OnboardingStep.Welcome -> {
                // Pop back to the welcome screen unless it is already the current destination
                val current = navController.currentBackStackEntry?.destination?.route
                if (current != OnboardingStep.Welcome.key) {
                    // With inclusive false, Welcome stays as the top entry and everything above it
                    // is removed.
                    navController.popBackStack(OnboardingStep.Welcome.key, false)
                }
            }

            OnboardingStep.SubauthLoginPlaceholder ->
                navController.navigate(OnboardingStep.SubauthLoginPlaceholder.key)

            OnboardingStep.FreeMonthRedemption ->
                navController.navigate(OnboardingStep.FreeMonthRedemption.key)

            OnboardingStep.FreeMonthNotifications ->
                navController.navigate(OnboardingStep.FreeMonthNotifications.key)

            OnboardingStep.FreeMonthOnboardingPlaceholder ->
                navController.navigate(OnboardingStep.FreeMonthOnboardingPlaceholder.key)

            OnboardingStep.PostAuthPlaceholder ->
                navController.navigate(OnboardingStep.PostAuthPlaceholder.key)

            OnboardingStep.IntroAnimation ->
                navController.navigate(OnboardingStep.IntroAnimation.key)

            OnboardingStep.Notifications2 ->
                navController.navigate(OnboardingStep.Notifications2.key)

            OnboardingStep.UserPanels ->
                navController.navigate(OnboardingStep.UserPanels.key)

            OnboardingStep.Newsletters ->
                navController.navigate(OnboardingStep.Newsletters.key)

            // No route is pushed here; finishing is left to the controller with the activity.
            OnboardingStep.CompleteStep ->
                navStateConductor.finishOnboarding(activity)
        }
    }
}

@Composable
fun OnBackHandler(navStateConductor: OnboardingController) {
    // This scope is cancelled when OnBackHandler leaves composition, which also cancels any
    // retreat still running.
    val scope = rememberCoroutineScope()
    // Always enabled, so while composed every back press goes to retreatStep and the default back
    // behaviour never runs.
    BackHandler(
        enabled = true,
        onBack = { scope.launch { navStateConductor.retreatStep() } }
    )
}
