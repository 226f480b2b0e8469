/*
 * Runs the onboarding flow: the presenter, attached on a fresh start, pushes view states to
 * render, which either shows a fragment or finishes the activity. SmartLock results travel from
 * the task's resultSubject through three small handlers back into the presenter. Activity results
 * go to the SmartLock task first. The subscription sits in a CompositeDisposable that onDestroy
 * clears after detaching the presenter.
 */
package com.peltador.android.welcome.ftux

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.onboarding.RegistrationUpsellFragment
import com.peltador.android.onboarding.UpsellCarouselFragment
import com.peltador.android.onboarding.games.OnboardingGamesFragment
import com.peltador.android.subauth.smartlock.SmartLockTask

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import unnamed.ActivityOnboardingBinding
import unnamed.Logger as AppLogger
import com.peltador.android.utils.AppPreferences
import unnamed.Completed
import unnamed.FtuxFinished
import unnamed.LoggedOut
import unnamed.OnboardingInjectables
import unnamed.OnboardingPresenter
import unnamed.OnboardingView
import unnamed.OnboardingViewState
import unnamed.RegisteredAwaitingOptions

class OnboardingActivity : BaseOnboardingActivity(), OnboardingView {

    @Inject lateinit var injectables: OnboardingInjectables
    @Inject lateinit var appPrefs: AppPreferences
    @Inject lateinit var presenter: OnboardingPresenter

    /**
     * Built lazily on first access, so injectables must already be injected. Inside
     * with(injectables), a bare this would mean the injectables, so the activity is passed as
     * this@OnboardingActivity.
     */
    private val smartLockTask by lazy {
        with(injectables) {
            SmartLockTask(
                this@OnboardingActivity,
                firstSmartLockDependency(),
                secondSmartLockDependency(),
                thirdSmartLockDependency(),
                fourthSmartLockDependency(),
                fifthSmartLockDependency(),
                sixthSmartLockDependency(),
                seventhSmartLockDependency(),
                eighthSmartLockDependency()
            )
        }
    }

    /**
     * Holds the SmartLock subscription so onDestroy can clear it and stop the subject from calling
     * into a destroyed activity.
     */
    private val disposables = CompositeDisposable()
    private lateinit var binding: ActivityOnboardingBinding

    /**
     * Sends the subject's item, error and completion signals to the matching presenter handlers,
     * and adds the returned Disposable to disposables.
     */
    private fun subscribeToSmartLockResult() =
        smartLockTask.resultSubject
            .subscribe(
                { onSmartLockResult(it) },
                { onSmartLockError(it) },
                { onSmartLockComplete() }
            )
            .let { disposables.plusAssign(it) }

    private fun onSmartLockResult(result: SmartLockTask.Result) {
        presenter.handleSmartLockResult(result)
    }

    private fun onSmartLockError(error: Throwable) {
        presenter.handleSmartLockError(error)
    }

    private fun onSmartLockComplete() {
        presenter.handleSmartLockComplete()
    }

    /**
     * Tags each fragment with its class's simple name, inside the container view from the binding.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.m()
            .t(binding.container.id, fragment, fragment::class.java.simpleName)
            .j()
    }

    /**
     * Only LoggedOut subscribes to SmartLock results, so that state creates the task unless
     * onActivityResult reached it earlier. Completed ends the activity instead of showing a
     * fragment.
     */
    override fun render(viewState: OnboardingViewState) {
        when (viewState) {
            LoggedOut -> {
                subscribeToSmartLockResult()
                showFragment(RegistrationUpsellFragment.newInstance())
            }
            RegisteredAwaitingOptions -> showFragment(UpsellCarouselFragment.newInstance())
            FtuxFinished -> showFragment(OnboardingGamesFragment.newInstance())
            is Completed -> finish()
        }
    }

    override fun setCancelledResult() {
        setResult(6)
    }

    /**
     * Touching smartLockTask here creates it if needed. Any result it does not claim goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // SmartLock consumes the results of the requests it started itself
        when (smartLockTask.onActivityResult(requestCode, resultCode, data)) {
            true -> AppLogger.log("SmartLockTask consumed onActivityResult()")
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before any render call, because showFragment reads
        // binding.container.
        binding = ActivityOnboardingBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // Runs only when there is no saved state. A recreated activity neither resets the
        // preference nor attaches the presenter again.
        if (savedInstanceState == null) {
            appPrefs.putBoolean("DeferredOnboarding", false)
            presenter.attach(this, PageContextDelegate.Factory.forActivity(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter before clearing the subscriptions.
        presenter.detach()
        disposables.clear()
    }

    companion object {
        fun createIntent(context: Context) = Intent(
            context, OnboardingActivity::class.java
        )
    }
}
