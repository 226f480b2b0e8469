/*
 * Plants Timber trees for crash reporting and debug output. Loading the class plants one
 * CrashlyticsTree through the companion init, and that runs before any instance runs its own init.
 * Each instance on an internal build also plants a FilteredDebugTree, unless one is already
 * planted. CrashlyticsTree turns each log call into a single prefixed Crashlytics line, except at
 * the REPORT priority, where it records the throwable instead.
 */
package com.peltador.android.crashlytics

import android.app.Application
import android.util.Log.ASSERT
import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.VERBOSE
import android.util.Log.WARN
import androidx.preference.PreferenceManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.peltador.android.R
import com.peltador.android.utils.DeviceUtils
import timber.log.Timber
import unnamed.BaseInitializer
import unnamed.FilteredDebugTree

class TimberInitializer(application: Application) : BaseInitializer() {

    class CrashlyticsTree : Timber.Tree() {
        /** Maps a log priority to the prefix of the Crashlytics log line.  */
        private fun priorityPrefix(priority: Int): String = when (priority) {
            VERBOSE -> "V/"
            DEBUG -> "D/"
            INFO -> "I/"
            WARN -> "W/"
            ERROR -> "E/"
            ASSERT -> "A/"
            REPORT -> "REPORT/"
            else -> "?/"
        }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // A REPORT call without a throwable is dropped entirely, and its message is never
            // logged.
            if (priority == REPORT) {
                if (t != null) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            } else {
                val crashlytics = FirebaseCrashlytics.getInstance()
                // For example, WARN with tag "Net", message "timeout" and a throwable t gives
                // "W/Net: timeout " followed by t.toString(); a null tag and no throwable give
                // "W/: timeout".
                val prefixBuilder = StringBuilder(priorityPrefix(priority))
                tag?.let { prefixBuilder.append(it) }
                prefixBuilder.append(": ")
                prefixBuilder.append(message)
                t?.let {
                    prefixBuilder.append(" ").append(it.toString())
                }
                crashlytics.log(prefixBuilder.toString())
            }
        }
    }

    init {
        if (DeviceUtils.isInternalBuild(application)) {
            // Skipping when a FilteredDebugTree is already planted keeps repeated construction
            // from planting duplicates.
            if (Timber.forest().none { it is FilteredDebugTree }) {
                val set = hashSetOf<String>()
                // The preference defaults to false when absent, so "ET2" goes into the set unless
                // the preference is switched on; otherwise the set stays empty.
                if (!PreferenceManager.getDefaultSharedPreferences(application)
                        .getBoolean(
                            application.getString(R.string.com_peltador_android_phoenix_beta_ET2_LOGCAT),
                            false
                        )
                ) {
                    set.add("ET2")
                }
                Timber.plant(FilteredDebugTree(set))
            }
        }
    }

    companion object {
        /** Custom priority whose throwable is recorded as a non-fatal exception. */
        private const val REPORT = 8

        init {
            Timber.plant(CrashlyticsTree())
        }
    }
}
