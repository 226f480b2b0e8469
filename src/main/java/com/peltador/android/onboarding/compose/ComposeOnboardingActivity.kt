/*
 * Hosts the onboarding flow in Compose and keeps its position across activity recreation. On
 * creation it either restores the step list, current step and offer token from the saved bundle,
 * or, on a fresh launch, starts a preview or push-reprompt flow chosen by intent extras; it then
 * renders OnboardingScreens with the injected controller and the view model. onSaveInstanceState
 * writes the same three keys that onCreate reads, so the two must change together. The credential
 * manager observer is attached only once the controller's current step first becomes Welcome, and
 * its statuses are only logged.
 */
package com.peltador.android.onboarding.compose

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.BaseComposeActivity
import unnamed.ComposeHost
import unnamed.CredentialStatus
import unnamed.LocalThemeState as LocalFrameTheme
import unnamed.Logger
import unnamed.OfferTokenCodec
import com.peltador.android.onboarding.compose.OnboardingStep as OnboardingScreenRoute

/**
 * Passes itself as the ComposeHost to OnboardingScreens, together with the inherited snackbarUtil.
 */
class ComposeOnboardingActivity : BaseComposeActivity(), ComposeHost {

    /**
     * Activity-scoped through viewModels(), so onRequestPermissionsResult and the composed screens
     * share one instance that outlives configuration changes.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Read in onCreate only after super.onCreate; reading a lateinit field before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var navStateConductor: OnboardingController
    @Inject lateinit var credentialManagerLifecycleObserver: CredentialManagerLifecycleObserver

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("DEPRECATION")
        if (savedInstanceState != null) {
            // May be null if the key is absent; restoreSteps receives it unchanged.
            val savedScreenRoute = savedInstanceState.getString(KEY_ONBOARDING_SCREEN_ROUTE)
            // A missing list becomes empty rather than null, so restoreSteps always gets a list.
            val savedFlowRoutes = savedInstanceState.getStringArrayList(KEY_ONBOARDING_FLOW_ROUTES)
                ?: emptyList()
            val savedOfferTokenJson = savedInstanceState.getString(KEY_ONBOARDING_OFFER_TOKEN)
            // Turns the saved string from onSaveInstanceState back into an offer token; the string
            // may be null when nothing was saved.
            val savedOfferToken = OfferTokenCodec.getMonetizationOfferConfigCredentials(savedOfferTokenJson)

            // Runs before the extra handlers, which both do nothing when a bundle exists, so a
            // recreated activity resumes its flow instead of starting the preview or reprompt flow
            // again.
            navStateConductor.restoreSteps(savedFlowRoutes, savedScreenRoute, savedOfferToken)
        }

        // Preview extras apply only to a fresh launch; the reprompt handler makes the same check
        // itself.
        if (savedInstanceState == null) handlePreviewExtras()
        handleRepromptPush(savedInstanceState)
        // Registered before setContent so the Welcome step is caught even if it is already the
        // current step.
        observeCredentialManagerFirstScreen()

        setContent {
            AppTheme {
                val screenBackgroundAndContentColor =
                    LocalFrameTheme.current.screenBackgroundAndContentColor

                // Insets padding keeps the onboarding content clear of the status and navigation
                // bars, while the themed background fills the whole window.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(screenBackgroundAndContentColor.background)
                        .windowInsetsPadding(WindowInsets.systemBars)
                ) {
                    OnboardingScreens(
                        host = this@ComposeOnboardingActivity,
                        snackbarUtil = snackbarUtil,
                        onboardingController = navStateConductor,
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    /** Starts a preview flow when the activity is launched with one of the preview extras. */
    private fun handlePreviewExtras() {
        // Checked first and returns early, so if both preview extras are set only the user panels
        // flow starts.
        val previewUserPanels = intent.getBooleanExtra(EXTRA_PREVIEW_USER_PANELS, false)
        if (previewUserPanels) {
            // Set on the controller before startFlow, so it is already in place when the flow
            // begins.
            navStateConductor.freshInstall = true
            navStateConductor.startFlow(
                OnboardingSource.StepList(
                    listOf(
                        OnboardingScreenRoute.UserPanels,
                        OnboardingScreenRoute.Notifications2,
                        OnboardingScreenRoute.CompleteStep,
                    ),
                ),
                OnboardingTrigger.InteractiveLogin,
            )
            return
        }

        val previewFreeMonth = intent.getBooleanExtra(EXTRA_PREVIEW_FREE_MONTH_ONBOARDING, false)
        if (previewFreeMonth) {
            // Set before startFlow, as with freshInstall in the other preview flow.
            navStateConductor.pendingRedirect = true
            navStateConductor.startFlow(
                OnboardingSource.StepList(
                    listOf(
                        OnboardingScreenRoute.FreeMonthOnboardingPlaceholder,
                        OnboardingScreenRoute.FreeMonthNotifications,
                        OnboardingScreenRoute.CompleteStep,
                    ),
                ),
                OnboardingTrigger.InteractiveLogin,
            )
        }
    }

    /** Starts the push reprompt flow on a fresh start launched with the reprompt extra. */
    private fun handleRepromptPush(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being recreated and the flow was already
        // restored in onCreate.
        if (savedInstanceState != null) return
        val repeatPush = intent.getBooleanExtra(EXTRA_REPROMPT_PUSH, false)
        if (repeatPush) {
            navStateConductor.startFlow(
                OnboardingSource.RepromptPush(registrationType = RegistrationType.Returning),
                OnboardingTrigger.FastForward,
            )
        }
    }

    /**
     * Handles [CredentialStatus] events from the [CredentialManagerLifecycleObserver] flow.
     *
     * [CredentialStatus.Success] / [CredentialStatus.AlternateSuccess]: success.
     * [CredentialStatus.Failed]: failed login.
     * [CredentialStatus.Skipped]: credential manager skipped per run-check (SSO unsupported or
     * user already signed in).
     * [CredentialStatus.Cancelled]: user cancelled.
     */
    private fun handleCredentialStatus(status: CredentialStatus?) {
        // A null status and any subtype not listed here are ignored.
        when (status) {
            is CredentialStatus.Success, is CredentialStatus.AlternateSuccess -> {
                Logger.logErrorMessage("CredentialManager: Success logging in")
            }
            is CredentialStatus.Failed -> {
                Logger.logVerboseMessage("CredentialManager: Failed login")
            }
            is CredentialStatus.Skipped -> {
                Logger.logErrorMessage("CredentialManager: Skipped run check (SSO unsupported or user already signed in)")
            }
            is CredentialStatus.Cancelled -> {
                Logger.logErrorMessage("CredentialManager: User cancelled")
            }
            else -> Unit
        }
    }

    /**
     * Registers [CredentialManagerLifecycleObserver] with this activity's lifecycle and collects
     * its status emissions, forwarding each new [CredentialStatus] to [handleCredentialStatus].
     */
    private fun initCredentialManager() {
        Logger.logDebug("CredentialManager: initCredentialManager called in ComposeOnboardingActivity")
        // The observer receives the lifecycle events of this activity from here on.
        lifecycle.addObserver(credentialManagerLifecycleObserver)
        lifecycleScope.launch {
            // Collection lasts until lifecycleScope is cancelled when the activity is destroyed.
            credentialManagerLifecycleObserver.statusFlow.collect { status ->
                Logger.logDebug("CredentialManager: ComposeOnboardingActivity received status=$status")
                handleCredentialStatus(status)
            }
        }
    }

    /**
     * Calls [initCredentialManager] once, the first time the current step is
     * [OnboardingScreenRoute.Welcome].
     */
    private fun observeCredentialManagerFirstScreen() {
        lifecycleScope.launch {
            // take(1) ends the collection after the first Welcome, so initCredentialManager runs
            // at most once per activity instance; a recreated activity registers again.
            navStateConductor.currentStep
                .filter { it == OnboardingScreenRoute.Welcome }
                .take(1)
                .collect { initCredentialManager() }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are left to the superclass only.
        if (requestCode == 5953) {
            // An empty result array, as when the request is interrupted, counts as denied; only
            // the first permission is checked.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            viewModel.setPermissionGranted(granted)
        }
    }

    @Suppress("DEPRECATION")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current step's key, which onCreate later passes to restoreSteps as the screen
        // route.
        outState.putString(
            KEY_ONBOARDING_SCREEN_ROUTE,
            navStateConductor.currentStep.value.key,
        )
        // Copied into an ArrayList because putStringArrayList requires that type.
        outState.putStringArrayList(
            KEY_ONBOARDING_FLOW_ROUTES,
            ArrayList(navStateConductor.getStepNames()),
        )
        // Encodes the controller's offerDataConfigId to a string; onCreate decodes it with
        // getMonetizationOfferConfigCredentials.
        outState.putString(
            KEY_ONBOARDING_OFFER_TOKEN,
            OfferTokenCodec.getAppDirectoryBaseUrl(navStateConductor.offerDataConfigId),
        )
    }

    companion object {

        /** Intent extra that starts the user panels preview flow. */
        const val EXTRA_PREVIEW_USER_PANELS = "extra_preview_user_panels"

        /** Intent extra that starts the free month onboarding preview flow. */
        const val EXTRA_PREVIEW_FREE_MONTH_ONBOARDING = "extra_preview_free_month_onboarding"

        /** Intent extra that starts the push reprompt flow. */
        const val EXTRA_REPROMPT_PUSH = "extra_reprompt_push"
        /**
         * These private keys are shared by onSaveInstanceState and onCreate; renaming one on only
         * one side silently loses the restored state.
         */
        private const val KEY_ONBOARDING_SCREEN_ROUTE = "onboarding_screen_route"
        private const val KEY_ONBOARDING_FLOW_ROUTES = "onboarding_flow_routes"
        private const val KEY_ONBOARDING_OFFER_TOKEN = "onboarding_offer_token"
    }
}
