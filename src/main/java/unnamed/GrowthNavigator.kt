package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * What the growth screens (landing page, post-auth offer, post-free-month interstitial) get from
 * the app component to move on from their offer; bound once for the app.
 */
interface GrowthNavigator {
    /** The sign-in, opened from [activity] (the landing page's login button). */
    fun openLogin(activity: ComponentActivity)
}

/** The growth screens' navigator: the sign-in opens through the growth screens' sign-in adapter. */
class AuthGrowthNavigator(private val authAdapter: AuthAdapterApi) : GrowthNavigator {
    override fun openLogin(activity: ComponentActivity) {
        activity.lifecycleScope.launch { authAdapter.openLogin(activity) }
    }
}
