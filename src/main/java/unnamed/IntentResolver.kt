package unnamed

import android.app.Activity
import android.content.Intent

/** Provides the intent an activity was started with. */
object IntentResolver {
    fun getIntentFor(activity: Activity): Intent = activity.intent
}
