package unnamed

import com.peltador.android.utils.AppPreferences

/** Counts the app's launches (one a process start), kept in the app's preferences. */
class LaunchCounter(private val appPreferences: AppPreferences) {

    val launchCount: Int
        get() = appPreferences.getInt(KEY_LAUNCH_COUNT, 0)

    /** Counts one more launch; returns the new count. */
    fun increment(): Int {
        val count = launchCount + 1
        appPreferences.setInt(KEY_LAUNCH_COUNT, count)
        return count
    }

    companion object {
        const val KEY_LAUNCH_COUNT = "LaunchCounter.launchCount"
    }
}
