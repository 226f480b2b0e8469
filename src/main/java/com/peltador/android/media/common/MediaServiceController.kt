package com.peltador.android.media.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.peltador.android.media.MediaServiceConnection
import com.peltador.android.media.player.MediaService
import rx.functions.Action0
import unnamed.MediaControls
import unnamed.MediaPlayOptions
import unnamed.MediaSessionController
import unnamed.PlaybackOrigin

/**
 * The app's side of the background audio service: binds [MediaService] in this process (starting it
 * so playback outlives the screens), hands its player to the [connection] the media views share, and
 * sends it the items to load. Commands given before the service is bound wait for it.
 */
class MediaServiceController(
    private val context: Context,
    private val connection: MediaServiceConnection,
) : MediaSessionController, MediaControls {

    @Volatile
    private var service: MediaService? = null
    private var bound = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val connected = (binder as MediaService.LocalBinder).service
            service = connected
            connection.onConnected(connected.mediaPlayer.player)
            connectionListeners.forEach { it.onConnected() }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
            connection.onDisconnected()
            connectionListeners.forEach { it.onDisconnected() }
        }

        override fun onBindingDied(name: ComponentName?) {
            service = null
            bound = false
            connection.onDisconnected()
            connectionListeners.forEach { it.onFailed() }
        }
    }

    /** Told when the service connects, goes away, or its binding dies. */
    interface ConnectionListener {
        fun onConnected()
        fun onDisconnected()
        fun onFailed()
    }

    private val connectionListeners = java.util.concurrent.CopyOnWriteArrayList<ConnectionListener>()

    fun addConnectionListener(listener: ConnectionListener) {
        connectionListeners += listener
    }

    /** The bound service, or null while it is not connected. */
    val connectedService: MediaService?
        get() = service

    /** Starts and binds the service once; later calls do nothing while it is bound. */
    fun bind() {
        if (bound) return
        val intent = Intent(context, MediaService::class.java).setAction(MediaService.ACTION_BIND_LOCAL)
        context.startService(Intent(context, MediaService::class.java))
        bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun unbind() {
        if (!bound) return
        context.unbindService(serviceConnection)
        bound = false
        service = null
        connection.onDisconnected()
    }

    override fun runWhenConnected(action: () -> Unit) {
        bind()
        connection.runWhenConnected(Action0 { action() })
    }

    override fun load(item: NYTMediaItem, options: MediaPlayOptions, extras: Bundle?) {
        runWhenConnected {
            val current = service ?: return@runWhenConnected
            val origin = extras?.getString(PlaybackOrigin.EXTRA_KEY) ?: PlaybackOrigin.defaultOrigin().value
            current.load(item, options.playWhenReady, origin)
            if (options.startPositionMs > 0L) current.seekTo(options.startPositionMs)
        }
    }

    override fun isActive(): Boolean = service?.let { it.mediaPlayer.currentItem() != null } ?: false

    override fun stop() {
        service?.stop()
    }
}
