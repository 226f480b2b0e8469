package unnamed

import android.content.Context
import androidx.core.content.edit

/**
 * What the watch tab remembers on the device: whether its onboarding (swipe for the next video) was
 * shown. The first question gets yes and marks it shown, so it shows once.
 */
class WatchTabPreferences(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun shouldShowOnboarding(): Boolean {
        if (prefs.getBoolean(KEY_ONBOARDING_SHOWN, false)) return false
        prefs.edit { putBoolean(KEY_ONBOARDING_SHOWN, true) }
        return true
    }

    private companion object {
        const val PREFS_NAME = "watch_tab"
        const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
    }
}
