package unnamed

import com.peltador.android.BaseAppCompatActivity
import com.peltador.android.ScreenshotTracker
import javax.inject.Inject

/**
 * Base of the Kotlin-era screens: observers and composables take it to reach the activity's
 * lifecycle scope, fragment manager and launch intent, and its screenshot events.
 */
open class BaseActivity : BaseAppCompatActivity() {

    /** The screenshots taken while this activity is in front; set by injection. */
    @Inject
    lateinit var screenshotTracker: ScreenshotTracker
}
