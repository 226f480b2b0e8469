/*
 * Sends a FOREGROUND app-state event each time the whole process resumes, watching
 * ProcessLifecycleOwner rather than a single activity.
 */
package com.peltador.android.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.peltador.android.analytics.event.AppStateEvent

class ApplicationEventReporter(private val analyticsClient: AnalyticsTracker2) :
    DefaultLifecycleObserver {
    init {
        // Registering in init means construction alone starts reporting; androidx lifecycle
        // requires this on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        analyticsClient.trackAppState(AppStateEvent.AppState.FOREGROUND)
    }
}
