/*
 * Hosts the onboarding screens: the presenter decides which fragment is shown by calling render
 * with a view state, and the activity reports back through setOnboardingResult. On a first
 * creation it resets the DeferredOnboarding preference and attaches itself to the presenter, and
 * onDestroy detaches it and clears the disposables. A lifecycle-bound Smart Lock observer is
 * registered in onCreate. Once the registration upsell state is rendered, that observer's events
 * are collected and handed to the presenter through StateCollector.
 */
package com.peltador.android.onboarding

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.peltador.android.subauth.user.util.SmartLockLifecycleObserver
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityOnboardingBinding
import com.peltador.android.utils.AppPreferences
import unnamed.FinishOnboardingState
import unnamed.OnboardingPresenter
import unnamed.OnboardingScreen
import unnamed.OnboardingView
import unnamed.OnboardingViewState
import unnamed.RegistrationUpsellState
import unnamed.SubauthUser
import unnamed.UpsellCarouselState
import com.peltador.android.subauth.onetap.PerVersionManager

class OnboardingActivity : BaseOnboardingActivity(), OnboardingView, OnboardingScreen {
    companion object

    /**
     * Lazy, so the injected subauthUser and perVersionManager are read only when onCreate first
     * touches the observer.
     */
    private val smartLockObserver by lazy {
        SmartLockLifecycleObserver(this, subauthUser, perVersionManager)
    }
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var perVersionManager: PerVersionManager

    @Inject
    lateinit var subauthUser: SubauthUser

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var appPrefs: AppPreferences

    @Inject
    lateinit var presenter: OnboardingPresenter

    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(smartLockObserver)

        // A null bundle means a fresh start rather than a restore, so the flag reset and attach
        // run once for each new activity.
        if (savedInstanceState == null) {
            appPrefs.putBoolean("DeferredOnboarding", false)
            presenter.attachView(this)
        }
    }

    // Forwards Smart Lock events to the presenter for as long as the activity's lifecycle scope lives.
    private fun initSmartLock() {
        lifecycleScope.launch {
            smartLockObserver
                .smartLockEvents
                .collect(StateCollector(this@OnboardingActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        disposables.clear()
    }

    override fun setOnboardingResult() {
        setResult(6)
    }

    private fun showFragment(fragment: Fragment) {
        // replace removes whatever fragment is in the container and tags the new one with its
        // simple class name.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    override fun render(viewState: OnboardingViewState) {
        when (viewState) {
            // Each time this state is rendered, initSmartLock launches another collector before
            // the fragment is swapped in.
            RegistrationUpsellState -> {
                initSmartLock()
                showFragment(RegistrationUpsellFragment.newInstance())
            }
            UpsellCarouselState -> {
                showFragment(UpsellCarouselFragment.newInstance())
            }
            is FinishOnboardingState -> {
                finish()
            }
        }
    }
}
