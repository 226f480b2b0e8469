/*
 * Forwards lifecycle ON_STOP and ON_START events to a ForegroundManager. Each call passes the same
 * application and storage, so the manager can react to the app going to the background or
 * foreground.
 */
package com.peltador.android.theming

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import unnamed.Storage

class ForegroundObserver(private val application: Application,
                         private val storage: Storage,
                         private val manager: ForegroundManager) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onApplicationBackground() {
        manager.onBackground(application, storage)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onApplicationForeground() {
        manager.onForeground(application, storage)
    }
}
