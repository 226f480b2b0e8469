package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.peltador.android.deeplink.types.handoff.HandoffSource

/** Opens the sports sister app (its handoff package), at a link or at its start, or its Play Store page when it is missing. */
object AthleticAppHelper {

    private val packageName: String get() = HandoffSource.Athletic.packageName

    fun isInstalled(packageManager: PackageManager?): Boolean = HandoffSource.Athletic.isInstalled(packageManager)

    /** Opens [url] in the app; without a URL, or when the app does not take it, the app's start. */
    fun openWithUrl(context: Context, url: String?) {
        if (!url.isNullOrBlank()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
                return
            } catch (e: ActivityNotFoundException) {
                Logger.logInfoWithArgs(e, "The sports app does not open %s", url)
            }
        }
        openApp(context)
    }

    fun openApp(context: Context) {
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
