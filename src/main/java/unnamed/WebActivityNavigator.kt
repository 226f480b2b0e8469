package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.peltador.android.navigation.factory.WebActivityIntentFactory
import javax.inject.Inject

/**
 * Opens web pages (account settings, FAQ, newsroom contact, newsletters and other non-article links)
 * in the app's web screen.
 */
open class WebActivityNavigator @Inject constructor() {
    /**
     * Starts the view of [url]. From a context that is not an activity the page opens in a new task.
     */
    open fun openUrl(activity: Context, url: String) {
        val intent = WebActivityIntentFactory.create(activity, url)
        if (activity !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }

    fun openWebPage(activity: Context, url: String) = openUrl(activity, url)

    fun openWebActivity(activity: Context, url: String) = openUrl(activity, url)

    fun open(context: Context, url: String) = openUrl(context, url)

    fun navigate(activity: Context, url: String) = openUrl(activity, url)
}
