/*
 * Passes a lifecycle owner's pause and start events on to EventTracker's onAppPaused and
 * onAppStarted. It only does this once it is added as an observer of some lifecycle.
 */
package com.peltador.android.eventtracker.worker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.peltador.android.eventtracker.EventTracker

class EventJobManagerLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(source: LifecycleOwner) {
        EventTracker.onAppPaused()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(source: LifecycleOwner) {
        EventTracker.onAppStarted()
    }
}
