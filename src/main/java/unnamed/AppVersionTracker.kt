/*
 * Compares the installed app's versionName with versions saved in SharedPreferences under
 * caller-chosen keys, and saves the current one on request.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

class AppVersionTracker(
    context: Context,
    private val preferences: SharedPreferences
) {
    /**
     * Read once at construction. A missing package or a null versionName both become NOT_DEFINED.
     */
    private val appVersion: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0)?.versionName ?: NOT_DEFINED
    } catch (e: PackageManager.NameNotFoundException) {
        NOT_DEFINED
    }

    fun matchesStoredVersion(key: String): Boolean {
        // If neither an installed version nor a stored value is available, both fall back to
        // NOT_DEFINED and compare equal.
        return appVersion == getStoredVersion(key)
    }

    fun getStoredVersion(key: String): String {
        return preferences.getString(key, null) ?: NOT_DEFINED
    }

    fun saveVersion(key: String) {
        preferences
            .edit()
            .putString(key, appVersion)
            .apply()
    }

    companion object {
        private const val NOT_DEFINED = "NOT_FOUND"
    }
}
