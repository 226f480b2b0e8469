package unnamed

import com.peltador.android.BaseAppCompatActivity
import com.peltador.android.performancetracker.lib.PerformanceTracker

/**
 * Base of the Kotlin-era screens: observers and composables take it to reach the activity's
 * lifecycle scope, fragment manager and launch intent, and its screenshot events.
 */
open class BaseActivity : BaseAppCompatActivity() {

    // The members BaseActivityInjector sets for every screen on this base (the screenshot tracker,
    // subscriptions and snackbar are BaseAppCompatActivity's own fields).
    lateinit var themeManager: ThemeManager

    lateinit var lifecycleTracker: ActivityLifecycleTracker

    lateinit var performanceTracker: PerformanceTracker

    lateinit var localeWrapper: LocaleWrapper

    lateinit var activityAnalytics: ActivityAnalytics

    lateinit var remoteConfig: RemoteConfig

    lateinit var pushPreferences: PushPreferences

    lateinit var activityDecorator: ActivityDecorator

    lateinit var activityLauncher: ActivityLauncher
}
