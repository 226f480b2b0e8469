/*
 * Starts a main-thread watchdog as soon as the tracker is constructed. Each unresponsive-thread
 * report is forwarded to the reporter as a MainThreadBlocked error event. Watching is active only
 * while the constructor flag is true and a boolean preference is set. The preference key comes
 * from a string resource, and the preference defaults to false when missing.
 */
package com.peltador.android.performancetrackerclient.event

import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.android.performancewatcher.thread.ThreadWatcher
import com.peltador.android.performancewatcher.thread.UnresponsiveThreadException
import com.peltador.android.performancewatcher.thread.UnresponsiveThreadListener
import unnamed.PerformanceReporter
import unnamed.StringIds2

class MainThreadTracker(
    private val application: Application,
    val performanceTrackerClient: PerformanceReporter,
    private val enabled: Boolean
) {

    /**
     * The key is resolved once at construction and reused for every preference read.
     */
    private val anrLogsKey =
        application.getString(StringIds2.com_peltador_android_phoenix_beta_anrLogs)

    private val prefs = PreferenceManager.getDefaultSharedPreferences(application)

    init {
        // The listener sends each UnresponsiveThreadException as an event. The second lambda gives
        // the watcher the main looper to observe.
        ThreadWatcher.Builder(object : UnresponsiveThreadListener {
            override fun onUnresponsiveThread(exception: UnresponsiveThreadException) {
                performanceTrackerClient.track(
                    AppEvent.Error.MainThreadBlocked(
                        exception
                    ).toEventConvertible()
                )
            }
        }, { Looper.getMainLooper() })
            .enabledWhen {
                // The preference is read inside the lambda rather than captured once. A changed
                // setting is therefore seen whenever the watcher next evaluates the condition.
                isEnabled() && prefs.getBoolean(
                    anrLogsKey,
                    false
                )
            }.start()
    }

    fun isEnabled() = enabled
}
