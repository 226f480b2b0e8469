/*
 * Keeps the version list as one JSON array string under a single preferences key. Each entry holds
 * a name, a code and a time. entries() reads the list, compares the running build number with the
 * last entry, and writes back the list with a new entry only when they differ.
 */
package com.peltador.android.feedback.diagnostics

import android.app.Application
import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import unnamed.TabletChecker
import unnamed.UpgradeEntry
import unnamed.UpgradeHistoryProvider

/**
 * The app versions this install has run, kept in the app's private preferences: each read records
 * the running version if it is new, the first one dated from the package's install time.
 */
class PackageUpgradeHistory(private val application: Application) : UpgradeHistoryProvider {
    private val preferences by lazy { application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) }

    /**
     * Synchronized so that read, compare and write act as one step on this instance. Two calls at
     * once can't both append the same version.
     */
    @Synchronized
    override fun entries(): List<UpgradeEntry> {
        val stored = read()
        val versionCode = TabletChecker.getBuildNumber(application)
        // Only the last entry is compared. Going from code 5 to 4 and back to 5 appends 4 and then
        // 5 again, because each differs from the entry before it.
        if (stored.lastOrNull()?.versionCode() == versionCode) return stored
        val firstSeen = if (stored.isEmpty()) installTime() else System.currentTimeMillis()
        val entries = stored + Entry(TabletChecker.versionName(application).orEmpty(), versionCode, firstSeen)
        write(entries)
        return entries
    }

    /**
     * If the package lookup throws, the current time is used instead.
     */
    private fun installTime(): Long = try {
        application.packageManager.getPackageInfo(application.packageName, 0).firstInstallTime
    } catch (e: Exception) {
        System.currentTimeMillis()
    }

    private fun read(): List<Entry> {
        // With no stored string the list is empty. A malformed string makes JSONArray throw, and
        // that exception propagates out of entries().
        val array = JSONArray(preferences.getString(KEY_HISTORY, null) ?: return emptyList())
        return (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            Entry(item.getString("name"), item.getLong("code"), item.getLong("time"))
        }
    }

    private fun write(entries: List<Entry>) {
        val array = JSONArray()
        entries.forEach { array.put(JSONObject().put("name", it.versionName()).put("code", it.versionCode()).put("time", it.timestamp())) }
        // apply() returns at once and writes to disk in the background.
        preferences.edit().putString(KEY_HISTORY, array.toString()).apply()
    }

    private class Entry(private val name: String, private val code: Long, private val time: Long) : UpgradeEntry {
        override fun versionName(): String = name

        override fun versionCode(): Long = code

        override fun timestamp(): Long = time
    }

    private companion object {
        const val PREFERENCES = "app_upgrade_history"
        const val KEY_HISTORY = "history"
    }
}
