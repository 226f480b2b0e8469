/*
 * Keeps Statsig string values in a private SharedPreferences file, which exists only once init has
 * run. Before that, get returns null and put does nothing, and both log a single warning. Callers
 * can register callbacks, and warm runs them in the order they were added.
 */
package com.peltador.android.statsig.integration

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.Logger as AppLogger

object StatsigValueCache {
    private const val PREFS_NAME = "statsig_value_cache"

    /**
     * Volatile, so a prefs instance set by init on one thread is seen by readers on others.
     */
    @Volatile
    private var prefs: SharedPreferences? = null

    private var warnedNotInitialized = false
    /**
     * A copy-on-write list lets callbacks be registered while warm is iterating, without a
     * concurrent-modification failure.
     */
    private val warmingCallbacks = CopyOnWriteArrayList<() -> Unit>()

    private fun warnOnce() {
        if (!warnedNotInitialized) {
            warnedNotInitialized = true
            AppLogger.warn("StatsigValueCache.init() was not called; cache is inert")
        }
    }

    private fun warnOnceAndReturnNull() = run {
        warnOnce()
        null
    }

    internal fun get(key: String): String? {
        prefs?.let { return it.getString(key, null) } ?: return warnOnceAndReturnNull()
    }

    internal fun put(key: String, value: String) {
        prefs?.edit()?.putString(key, value)?.apply() ?: warnOnce()
    }

    internal fun registerForWarming(callback: () -> Unit) {
        warmingCallbacks.add(callback)
    }

    fun init(context: Context) {
        // A second call keeps the first SharedPreferences.
        if (prefs != null) return
        // The application context keeps an Activity from being held for the app's lifetime. The
        // passed context is used only if that is null.
        prefs = (context.applicationContext ?: context).getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE,
        )
    }

    fun warm() {
        warmingCallbacks.forEach { it() }
    }
}
