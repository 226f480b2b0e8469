package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** Opens the app's screens from media controls outside it (the media session, its notification). */
class MediaActivityLauncher {

    /**
     * Brings the app back where the user left it: its launcher activity, reused when it is on top.
     * Null when the package has no launcher activity.
     */
    fun sessionActivity(context: Context): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
