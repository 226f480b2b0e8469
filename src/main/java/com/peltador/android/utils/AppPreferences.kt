/*
 * Wraps the app's default SharedPreferences with typed getters and setters, plus aliases that
 * forward to them under other names. Most setters stage one value with edit() and persist it with
 * apply(), while setLongImmediately and remove use commit(). Two flows turn a single key into a
 * stream: collecting one registers a change listener, emits the current value, and unregisters
 * when the collector is cancelled. Listeners added through registerListener stay registered until
 * the same instance is passed to unregisterListener.
 */
package com.peltador.android.utils

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

class AppPreferences(application: Application) {

    /**
     * The default preferences file is shared, so every AppPreferences instance reads and writes
     * the same store.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    fun setFloat(key: String, value: Float) {
        preferences.edit().apply {
            putFloat(key, value)
            apply()
        }
    }

    fun setInt(key: String, value: Int) {
        preferences.edit().apply {
            putInt(key, value)
            apply()
        }
    }

    fun setLong(key: String, value: Long) {
        preferences.edit().apply {
            putLong(key, value)
            apply()
        }
    }

    /**
     * A null value removes the key, as Editor.putString does with null.
     */
    fun setString(key: String, value: String?) {
        preferences.edit().apply {
            putString(key, value)
            apply()
        }
    }

    /** The same as [setString]. */
    fun putString(key: String, value: String?) = setString(key, value)

    fun putFloat(key: String, value: Float) = setFloat(key, value)

    fun putBoolean(key: String, value: Boolean) = setBoolean(key, value)

    /** The same as [getString], under the name the ad params read a preference by. */
    fun getPreference(key: String, default: String): String = getString(key, default)

    /** The same as [setInt], under the name the font scale migration calls. */
    fun putInt2(key: String, value: Int) = setInt(key, value)

    fun setStringSet(key: String, value: Set<String>) {
        preferences.edit().apply {
            putStringSet(key, value)
            apply()
        }
    }

    fun setBoolean(key: String, value: Boolean) {
        preferences.edit().apply {
            putBoolean(key, value)
            apply()
        }
    }

    /**
     * commit() returns only after the write reaches disk, which apply() in the other setters does
     * not wait for.
     */
    fun setLongImmediately(key: String, value: Long) {
        preferences.edit().apply {
            putLong(key, value)
            commit()
        }
    }

    fun hasKey(key: String) = preferences.contains(key)

    /** The same as [hasKey]. */
    fun contains(key: String) = hasKey(key)

    /**
     * Emits the stored value or default first, then the new value on each change to key; the
     * unlimited buffer keeps trySend from dropping values for a slow collector.
     */
    fun getBooleanFlowForKey(key: String, default: Boolean) = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, newKey ->
            if (key == newKey) {
                // trySend is used because the listener callback cannot suspend.
                trySend(getBoolean(newKey, default))
            }
        }
        // Registering before the first send means a change made in between is still delivered
        // rather than lost.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(getBoolean(key, default))
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.buffer(UNLIMITED)

    /**
     * Emits nothing until key exists; after remove(key) the listener still fires and the collector
     * receives 0L.
     */
    fun getLongFlowForKey(key: String) = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, newKey ->
            if (key == newKey) {
                trySend(getLong(newKey, 0L))
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        if (hasKey(key)) {
            send(getLong(key, 0L))
        }
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.buffer(UNLIMITED)

    fun getFloat(key: String, default: Float): Float = preferences.getFloat(key, default)

    fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    fun getLong(key: String, default: Long): Long = preferences.getLong(key, default)

    /**
     * A null default becomes "", so getString("k", null) on a missing key returns "" rather than
     * null.
     */
    fun getString(key: String, default: String?): String = preferences.getString(key, default ?: "")!!

    /**
     * Returns null when the key is missing and default is null.
     */
    fun getStringSet(key: String, default: Set<String>?): Set<String>? = preferences.getStringSet(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    /** Whether the user switched WebView debugging on in the beta settings. */
    fun isWebDebuggingEnabled(): Boolean = getBoolean("com.peltador.android.web_debugging", false)

    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Removal is committed synchronously, like setLongImmediately.
     */
    fun remove(key: String) {
        preferences.edit().apply {
            remove(key)
            commit()
        }
    }

    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object

}
