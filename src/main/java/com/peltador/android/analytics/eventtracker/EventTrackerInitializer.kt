package com.peltador.android.analytics.eventtracker

import androidx.lifecycle.ProcessLifecycleOwner
import com.peltador.android.eventtracker.worker.EventJobManagerLifecycleObserver

/**
 * Starts the event tracker when the app starts: unless events are not to be tracked, the tracker
 * follows the process lifecycle (EventJobManagerLifecycleObserver: started on each start of the
 * app, which begins its session, and paused on each pause). Runs on the main thread.
 */
class EventTrackerInitializer(private val shouldTrackEvents: Boolean) {

    private var started = false

    fun initialize() {
        if (!shouldTrackEvents || started) return
        started = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(EventJobManagerLifecycleObserver())
    }
}
