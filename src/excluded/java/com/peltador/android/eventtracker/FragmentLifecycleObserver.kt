/*
 * Does the same for a fragment: each start of its lifecycle reports a PageSoft or Page event to
 * EventTracker, and each pause reports a PageExit event, logging before every report.
 */
package com.peltador.android.eventtracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.peltador.android.eventtracker.model.EventModel
import unnamed.Logger as AppLogger

class FragmentLifecycleObserver(private val fragment: Fragment) : LifecycleObserver {
    private lateinit var appLifecycle: AppLifecycleObserver

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // An uninitialized appLifecycle makes the subject null, which, like false, falls to the
        // else branch; only an initialized field with isSoftLaunch true yields PageSoft.
        when (if (::appLifecycle.isInitialized) appLifecycle.isSoftLaunch else null) {
            true -> {
                AppLogger.log("\n\n\n\nReporting PageSoft event for ${fragment.javaClass.simpleName} ->\n\n\n")
                EventTracker.reportEvent(fragment, EventModel.PageSoftEvent())
            }
            else -> {
                AppLogger.log("\n\n\n\nReporting Page event for ${fragment.javaClass.simpleName} ->\n\n\n")
                EventTracker.reportEvent(fragment, EventModel.PageEvent())
            }
        }

    }

    /**
     * Fires on ON_PAUSE, so the exit is reported on each pause of the fragment.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onStop() {
        AppLogger.log("---- Reporting PageExit for ${fragment.javaClass.simpleName} ----")
        EventTracker.reportEvent(fragment, EventModel.PageExitEvent())
    }
}
