package com.peltador.android.media

import rx.functions.Action0

/**
 * The app's link to the media player service, shared by the media views: work that needs the
 * service is handed in as an action, run at once while the service is connected, or kept and run
 * in order once it connects. A kept action can be withdrawn (its view went away) before it runs.
 */
class MediaServiceConnection {

    private val pending = ArrayList<Action0>()

    var isConnected: Boolean = false
        private set

    fun runWhenConnected(action: Action0) {
        val runNow = synchronized(pending) {
            if (!isConnected) pending += action
            isConnected
        }
        if (runNow) action.call()
    }

    fun cancel(action: Action0) {
        synchronized(pending) { pending.remove(action) }
    }

    fun onConnected() {
        val ready = synchronized(pending) {
            isConnected = true
            pending.toList().also { pending.clear() }
        }
        ready.forEach { it.call() }
    }

    fun onDisconnected() {
        synchronized(pending) { isConnected = false }
    }
}
