/*
 * Records, under a preference key, the app version name current when a step was done, so callers
 * can repeat it once per version. isCurrentVersion compares the installed version name, read once
 * at construction, with the value saveVersion stored.
 */
package com.peltador.android.subauth.onetap

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

class PerVersionManager(context: Context, private val sharedPreferences: SharedPreferences) {

    private val versionName = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        NOT_FOUND
    }

    /**
     * A missing key reads as NOT_FOUND, so if the package lookup also failed, an unsaved key
     * counts as current.
     */
    private fun getStoredValue(key: String) = sharedPreferences.getString(key, null) ?: NOT_FOUND

    fun isCurrentVersion(key: String): Boolean {
        return versionName == getStoredValue(key)
    }

    fun saveVersion(key: String) {
        sharedPreferences.edit().putString(key, versionName).apply()
    }

    companion object {
        private const val NOT_FOUND = "NOT_FOUND"
    }
}
