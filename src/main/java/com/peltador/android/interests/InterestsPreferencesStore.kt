package com.peltador.android.interests

import android.content.Context
import android.content.SharedPreferences

/**
 * The interests' own settings: when the interests were last updated. Kept in a preferences file of their own, so clearing them leaves the
 * app's other settings alone.
 */
class InterestsPreferencesStore(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The last update time of the interests, in epoch seconds; [defaultLastUpdate] before any. */
    fun lastUpdate(): Long = preferences.getLong(KEY_LAST_UPDATE, defaultLastUpdate())

    fun saveLastUpdate(timestamp: Long) {
        preferences.edit().putLong(KEY_LAST_UPDATE, timestamp).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "interests_preferences"
        private const val KEY_LAST_UPDATE = "interests_last_update"

        /** Stands for "never updated", so that it differs from a real time of 0. */
        @JvmStatic
        fun defaultLastUpdate(): Long = -1L
    }
}
