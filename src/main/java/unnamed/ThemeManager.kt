package unnamed

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

/**
 * The app's theme as the activities are handed it (BaseActivityInjector.injectThemeManager), and
 * the action bar set-up of the older screens.
 */
class ThemeManager @Inject constructor() {

    /** The theme of the older platform (non-AppCompat) screens: the light theme with an action bar. */
    fun applyTheme(activity: Activity) {
        activity.setTheme(android.R.style.Theme_DeviceDefault_Light_DarkActionBar)
    }

    /** A screen below the top level: its action bar's home button goes up when [showUp]. */
    fun setupSubActivity(activity: Activity, showUp: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setHomeButtonEnabled(showUp)
            setDisplayHomeAsUpEnabled(showUp)
        }
    }
}
