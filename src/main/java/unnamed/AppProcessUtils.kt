package unnamed

import android.app.ActivityManager

/**
 * Questions about the app's own tasks.
 */
object AppProcessUtils {

    /**
     * True when the front task is this app's, holds a single activity, and that activity is
     * [className]: finishing it would leave the task empty.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isLastActivityInTask(activityManager: ActivityManager, packageName: String, className: String): Boolean {
        // getRunningTasks still reports the caller's own tasks, which is all this needs.
        val task = activityManager.getRunningTasks(1)?.firstOrNull() ?: return false
        val top = task.topActivity ?: return false
        return task.numActivities == 1 && top.packageName == packageName && top.className == className
    }
}
