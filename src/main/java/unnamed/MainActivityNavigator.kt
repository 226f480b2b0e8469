package unnamed

import android.app.Activity
import com.peltador.android.MainActivity
import javax.inject.Inject

/**
 * Returns to the main screen from any other screen: a running main screen is brought to the front
 * (the screens above it close) instead of a second one being stacked.
 */
class MainActivityNavigator @Inject constructor() {

    fun open(activity: Activity) {
        activity.startActivity(MainActivity.getIntent(activity))
    }

    /** Opens the main screen once a blocking screen (such as the outage notice) is done. */
    fun startH(activity: Activity) {
        open(activity)
    }
}
