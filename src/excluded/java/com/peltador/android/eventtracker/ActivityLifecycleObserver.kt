/*
 * Reports page events for one activity from its lifecycle: each start sends either a PageSoft or a
 * Page event to EventTracker, and each pause sends a PageExit event, with a log line before every
 * report.
 */
package com.peltador.android.eventtracker

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.peltador.android.eventtracker.model.EventModel
import unnamed.Logger as AppLogger

class ActivityLifecycleObserver(private val activity: AppCompatActivity) : LifecycleObserver {

    private lateinit var appLifecycle: AppLifecycleObserver

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The subject is null while appLifecycle is uninitialized, so PageSoft is chosen only when
        // the field is initialized and isSoftLaunch is true; false or null takes the Page branch.
        when (if (::appLifecycle.isInitialized) appLifecycle.isSoftLaunch else null) {
            true -> {
                AppLogger.log("\n\n\n\nReporting PageSoft event for ${activity.javaClass.simpleName} ->\n\n\n")
                EventTracker.reportEvent(activity, EventModel.PageSoftEvent())
            }
            else -> {
                AppLogger.log("\n\n\n\nReporting Page event for ${activity.javaClass.simpleName} ->\n\n\n")
                EventTracker.reportEvent(activity, EventModel.PageEvent())
            }
        }
    }

    /**
     * Runs on ON_PAUSE, so PageExit is reported each time the activity pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onStop() {
        AppLogger.log("\n\n\n\nReporting PageExit event for ${activity.javaClass.simpleName} ->\n\n\n")
        EventTracker.reportEvent(activity, EventModel.PageExitEvent())
    }
}
