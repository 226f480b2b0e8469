package com.peltador.android.media

import androidx.media3.common.Player
import rx.functions.Action0
import unnamed.ExpandedPlayerTracker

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

    /** The service's player, while it is connected. */
    @Volatile
    var player: Player? = null
        private set

    /** The service connected with its [player]: the kept actions run, in order. */
    fun onConnected(player: Player) {
        this.player = player
        onConnected()
    }

    /** Gives [tracker] the service's player once it is connected, so the video renders on the tracker's surface. */
    fun attach(tracker: ExpandedPlayerTracker) {
        runWhenConnected { player?.let(tracker::attachTo) }
    }

    fun onDisconnected() {
        player = null
        synchronized(pending) { isConnected = false }
    }
}
