/*
 * Shows an onboarding registration-upsell screen whose presenter pushes view states back through
 * onViewStateChanged. A state either fades a primer image in and out, reveals two registration
 * buttons whose clicks go back to the presenter, moves to the next onboarding step, or starts
 * login. Every resume calls ecomm.refresh() and then updateEntitlementState, while the launch
 * performance tracker hears about the first landing only once, with that flag carried through
 * saved instance state.
 */
package com.peltador.android.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.createEt2Scope
import com.peltador.android.logging.NYTLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AppLaunchPerformanceTracker
import unnamed.EventSubject
import unnamed.OnboardingActivities
import unnamed.OnboardingFlowCoordinator
import unnamed.RegistrationUpsellBinding
import unnamed.RegistrationUpsellPresenter
import unnamed.RegistrationUpsellStep
import unnamed.RegistrationUpsellView
import unnamed.RegistrationUpsellViewState

class RegistrationUpsellFragment : RegistrationUpsellBaseFragment(), RegistrationUpsellView {
    @Inject
    lateinit var onboardingFlowCoordinator: OnboardingFlowCoordinator

    @Inject
    lateinit var ecomm: ECommClient

    @Inject
    lateinit var appLaunchPerformanceTracker: AppLaunchPerformanceTracker

    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var et2Scope: ET2CoroutineScope
    private var presenter: RegistrationUpsellPresenter? = null
    /**
     * Stays true until the first onResume and is restored in onViewCreated, so a recreated
     * fragment does not report a first landing again.
     */
    private var firstTimeLanding = true
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: RegistrationUpsellBinding? = null

    /**
     * Throws IllegalStateException outside that window.
     */
    private val requiredBinding: RegistrationUpsellBinding
        get() = binding ?: throw IllegalStateException("Missing binding".toString())

    /**
     * Fade in over 1250 ms, wait 1000 ms, fade out over 750 ms, so the presenter hears about the
     * end roughly 3000 ms after the start.
     */
    private fun animatePrimer(imageView: View) {
        imageView.alpha = 0f
        // withEndAction runs only when the fade-in completes, so a cancelled fade-in never starts
        // the fade-out.
        imageView.animate().alpha(1f).setDuration(1250L).withEndAction {
            imageView.alpha = 1f
            imageView.animate().alpha(0f).setDuration(750L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Null-safe because onDestroyView clears presenter before cancelling the
                        // animation.
                        presenter?.onPrimerAnimationEnd()
                    }
                }).startDelay = 1000L
        }
    }

    private fun observeLoginEvents() {
        ecomm
            .loginChanged()
            .onEach { navigateNext() }
            .catch { e -> NYTLogger.i(e, "Login Failed") }
            .launchIn(lifecycleScope)
    }

    private fun showLogInOrCreateAccountActivity() {
        lifecycleScope.launch {
            // Launched in lifecycleScope, so the login call is cancelled if the fragment's
            // lifecycle is destroyed first.
            ecomm.login(requireActivity(), source = "regiPrimer")
        }
    }

    private fun updateEntitlementState() {
        ecomm.refresh()
        // The login observation branch is disabled; this always moves on to the next step
        if (true || ecomm.isRegistered()) {
            navigateNext()
        } else {
            observeLoginEvents()
        }
    }

    private fun navigateNext() {
        // If OnboardingActivities.of returns null, nothing happens.
        OnboardingActivities.of(this)?.navigateTo(
            onboardingFlowCoordinator.nextStep(RegistrationUpsellStep)
        )
    }

    private fun showRegistrationOptions(binding: RegistrationUpsellBinding) {
        // INVISIBLE keeps the primer's layout space, so the buttons appear without the layout
        // shifting.
        binding.primerAnimation.visibility = View.INVISIBLE
        binding.registrationButtons.primaryButton.setOnClickListener { presenter?.onPrimaryButtonClick() }
        binding.registrationButtons.secondaryButton.setOnClickListener { presenter?.onSecondaryButtonClick() }
        binding.registrationButtons.root.setVisibility(View.VISIBLE)
    }

    override fun onViewStateChanged(viewState: RegistrationUpsellViewState) {
        // Only the first matching check acts; if no flag is set, nothing changes.
        when {
            viewState.shouldAnimatePrimer() -> {
                animatePrimer(requiredBinding.primerAnimation)
            }
            viewState.shouldShowRegistrationOptions() -> {
                showRegistrationOptions(requiredBinding)
            }
            viewState.shouldNavigateNext() -> {
                navigateNext()
            }
            viewState.shouldShowLogin() -> {
                showLogInOrCreateAccountActivity()
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before the binding is cleared, so no later view state reaches
        // a missing binding.
        presenter?.detach()
        presenter = null
        // This runs while the binding still exists; after the next line requiredBinding would
        // throw.
        requiredBinding.primerAnimation.animate().cancel()
        binding = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = RegistrationUpsellBinding.inflate(inflater, container, false)
        return requiredBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (firstTimeLanding) {
            appLaunchPerformanceTracker.onFirstLanding()
            firstTimeLanding = false
        }
        updateEntitlementState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("firstTimeLanding", firstTimeLanding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The containsKey check keeps the default true when there is no saved state or the key is
        // absent.
        if (savedInstanceState?.containsKey("firstTimeLanding") == true) {
            firstTimeLanding = savedInstanceState.getBoolean("firstTimeLanding")
        }
        et2Scope = createEt2Scope {
            track(EventSubject.Page)
        }
        // The presenter is built after et2Scope because it takes that scope, and attach receives
        // the saved state to restore from.
        presenter = RegistrationUpsellPresenter(et2Scope).also {
            it.attach(this, savedInstanceState)
        }
    }

    companion object {
        fun newInstance(): RegistrationUpsellFragment = RegistrationUpsellFragment()
    }
}
