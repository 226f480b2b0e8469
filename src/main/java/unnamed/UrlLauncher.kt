package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web addresses outside the app, in the app that handles them (the browser). */
object UrlLauncher {
    /**
     * Opens [url]; from a context that is not an activity it opens in a new task. Returns false
     * when no app on the device can open it.
     */
    fun launch(context: Context, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger.log(e, "No app opens $url")
            false
        }
    }
}
