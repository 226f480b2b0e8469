/*
 * Routes the user between the relogin onboarding screen and the main screen as the login state
 * changes. start collects the client's login-state flow on the main dispatcher. A logged-out
 * emission that follows an authenticated state calls audioState.onLogout and requestRelogin, which
 * posts launchReloginOnboarding to the main looper. A logged-in emission posts routeAfterLogin
 * unless a relogin launch set the launched gate, and routeAfterLogin chooses onboarding or
 * MainActivity from the stored "NeedsReloginOnboarding" flag. needsRelogin and launched are shared
 * under lock between the collector and the posted main-thread work.
 */
package com.peltador.android.auth

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.peltador.android.MainActivity
import com.peltador.android.media.audio.AudioState
import com.peltador.android.onboarding.compose.ComposeOnboardingActivity
import com.peltador.android.onboarding.compose.NavStateConductor
import com.peltador.android.utils.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BaseActivity
import unnamed.ForegroundActivityTracker
import unnamed.Logger
import unnamed.SubauthClient

/**
 * Post-logout / post-relogin onboarding routing.
 *
 * 1. On logout: reset nav state and launch [ComposeOnboardingActivity] for relogin.
 * 2. On login: route to [ComposeOnboardingActivity] when a relogin onboarding is
 *    still pending, otherwise to [MainActivity].
 */
class PostLogoutAuthUiController(
    private val subauthClient: SubauthClient,
    private val foreground: ForegroundActivityTracker,
    private val audioState: AudioState,
    private val navStateConductor: NavStateConductor,
    private val appPreferences: AppPreferences,
    private val applicationContext: Context,
) {
    /**
     * Launching and routing are posted here, so they run after the current emission has been
     * handled.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val lock = Any()

    /**
     * Pending relogin request held in memory: set by requestRelogin and cleared by a successful
     * launch, by a registered client, or by any logged-in emission.
     */
    private var needsRelogin = false
    /**
     * Set only after startActivity returns without throwing, then consumed once by the next
     * logged-in emission.
     */
    private var launched = false

    /**
     * Defaults to true when the key is absent, so login routing stays off until something stores
     * false.
     */
    private fun isFreshInstall(): Boolean =
        appPreferences.getBoolean("FreshInstallLaunch", true)

    /** True once this process has observed an authenticated state at least once. */
    @Volatile
    private var authenticatedThisProcess = false

    /** Consume the launched gate atomically. */
    private fun consumeLaunched(): Boolean =
        synchronized(lock) {
            // Reading and clearing inside one lock means only one caller can get true for each
            // launch.
            if (launched) {
                launched = false
                true
            } else {
                false
            }
        }

    /**
     * Returns a resumed [BaseActivity] when there is a live, non-Compose UI to
     * host [ComposeOnboardingActivity], or null for [applicationContext] fallback.
     */
    private fun findResumedActivity(): BaseActivity? {
        // Any failed check returns null, and the caller then starts from applicationContext with
        // NEW_TASK.
        val activity = (foreground.currentActivity() as? BaseActivity) ?: return null
        if (activity.isFinishing || activity.isDestroyed) return null
        if (activity is ComposeOnboardingActivity) return null
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return null
        return activity
    }

    private fun requestRelogin() {
        // routeAfterLogin reads this stored key, not needsRelogin, to decide where to go after
        // login.
        appPreferences.putBoolean("NeedsReloginOnboarding", true)
        synchronized(lock) {
            needsRelogin = true
            // Clearing launched lets a new logout launch again even if an earlier launch was never
            // consumed by a login.
            launched = false
        }
        mainHandler.post { launchReloginOnboarding() }
    }

    private fun launchReloginOnboarding() {
        synchronized(lock) {
            // Extra posts for the same request do nothing: they return once the request has been
            // cleared or the launch has succeeded.
            if (!needsRelogin || launched) return
            // By the time the post runs, the client may be registered again, and then the request
            // is dropped without a launch.
            if (subauthClient.isRegistered()) {
                Logger.i("PostLogoutAuthUi: skip compose relogin (still registered)")
                needsRelogin = false
                return
            }
        }

        navStateConductor.reset()
        val intent = Intent(applicationContext, ComposeOnboardingActivity::class.java)
        val resumed = findResumedActivity()

        // If startActivity throws, launched stays false and needsRelogin stays true, so a later
        // post can try again.
        runCatching {
            if (resumed != null) {
                resumed.startActivity(intent)
                Logger.i(
                    "PostLogoutAuthUi: launched ComposeOnboarding from ${resumed.javaClass.simpleName}",
                )
            } else {
                // Starting an activity from a non-activity context needs NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(intent)
                Logger.i("PostLogoutAuthUi: launched ComposeOnboarding (NEW_TASK fallback)")
            }
            synchronized(lock) {
                launched = true
                needsRelogin = false
            }
        }.onFailure { throwable ->
            Logger.e(throwable, "PostLogoutAuthUi: failed to launch ComposeOnboarding")
            synchronized(lock) { launched = false }
        }
    }

    private fun routeAfterLogin() {
        // Unregistered clients and fresh installs do not get routed.
        if (!subauthClient.isRegistered()) return
        if (isFreshInstall()) return

        if (appPreferences.getBoolean("NeedsReloginOnboarding", false)) {
            navStateConductor.reset()
            val intent =
                Intent(applicationContext, ComposeOnboardingActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            applicationContext.startActivity(intent)
            return
        }

        val intent =
            Intent(applicationContext, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front instead
                // of stacking a new copy.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK,
                )
            }
        applicationContext.startActivity(intent)
        foreground.onMainActivityStarted()
    }

    fun clearNeedsRelogin() {
        synchronized(lock) {
            needsRelogin = false
        }
    }

    fun attachApplication(application: Application) {
        foreground.register(application)
    }

    fun start(applicationScope: CoroutineScope) {
        // Seeded from the current state, so a process that starts logged in treats its first
        // logged-out emission as a logout.
        authenticatedThisProcess = subauthClient.isRegistered()

        val scope = CoroutineScope(applicationScope.coroutineContext + Dispatchers.Main.immediate)
        // distinctUntilChanged drops repeated values, so true, true routes only once.
        subauthClient.loginStateChanges()
            .distinctUntilChanged()
            .onEach { loggedIn ->
                if (loggedIn) {
                    if (subauthClient.isRegistered()) {
                        authenticatedThisProcess = true
                        // Route on the main thread unless a relogin onboarding was just launched.
                        if (!isFreshInstall() && !consumeLaunched()) {
                            mainHandler.post { routeAfterLogin() }
                        }
                    }
                    // Runs on every logged-in emission, even when the client is not registered.
                    clearNeedsRelogin()
                } else if (!authenticatedThisProcess) {
                    // A logged-out emission before any authenticated state is not a logout.
                    Logger.i("PostLogoutAuthUi: skip compose relogin (never authenticated this process)")
                } else {
                    audioState.onLogout()
                    requestRelogin()
                }
            }
            .catch { throwable -> Logger.e(throwable, "PostLogoutAuthUi login-changed") }
            .launchIn(scope)
    }
}
