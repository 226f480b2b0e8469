/*
 * Drives the bound media service's player and keeps requested state across connects. Each command
 * looks up MediaServiceController.connectedService, so plain commands like play, seekTo or mute do
 * nothing while no service is connected. The *Locally variants and play(asset) differ. play(asset)
 * and playLocally wait through the controller, which binds the service first. pauseLocally and
 * seekToLocally record pausedLocally and pendingSeek. setConnectionListeners registers a
 * controller listener whose onConnected applies that recorded state after each connect.
 */
package com.peltador.android.media.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.api.cms.AudioAsset
import com.peltador.android.media.player.PlaybackVolume
import unnamed.AudioPlayer
import unnamed.Logger
import unnamed.MediaPlayOptions

/**
 * The app's [AudioPlayer]: the background media service's player, reached through
 * [MediaServiceController]. While the service is not connected the *Locally commands keep the wanted
 * state (paused, position) and apply it once it connects.
 */
class MediaServiceAudioPlayer(
    private val context: Context,
    private val controller: MediaServiceController,
    private val itemMapper: AudioItemMapper,
) : AudioPlayer {

    /**
     * Set by both pauses and cleared by every play variant. While it is true, applyLocalState
     * pauses the service on connect, so a pause asked for before the service was reachable still
     * holds.
     */
    @Volatile
    private var pausedLocally = false

    /**
     * Kept only when seekToLocally finds no service. It is applied on the next connect and then
     * cleared. A later disconnected seek replaces an earlier one, so only the last position is
     * used.
     */
    @Volatile
    private var pendingSeek: Long? = null

    /**
     * Tells the first connect from later ones. It is false until the first onConnected, and every
     * connect after that is reported as a reconnect.
     */
    @Volatile
    private var everConnected = false

    override fun play(asset: AudioAsset) {
        val item = itemMapper.toMediaItem(asset, null)
        // Cleared before loading, so a pause recorded earlier does not pause the new item when
        // applyLocalState runs on a later connect.
        pausedLocally = false
        // controller.load waits for the connection and binds the service if needed, so this works
        // before any connect.
        controller.load(item, MediaPlayOptions.defaults(), null)
    }

    override fun setConnectionListeners(
        onDisconnected: () -> Unit,
        onConnected: () -> Unit,
        onReconnected: () -> Unit,
        onFailed: () -> Unit,
    ) {
        // Each call registers one more listener with the controller.
        controller.addConnectionListener(object : MediaServiceController.ConnectionListener {
            override fun onConnected() {
                // everConnected is read before it is set, so only the first connect calls
                // onConnected. The recorded state is applied after the caller's callback runs.
                if (everConnected) onReconnected() else onConnected()
                everConnected = true
                applyLocalState()
            }

            override fun onDisconnected() = onDisconnected()

            override fun onFailed() = onFailed()
        })
    }

    private fun applyLocalState() {
        // Without a service the recorded state stays as it is for the next connect.
        val service = controller.connectedService ?: return
        // The pending seek is applied before the pause and then cleared, so it is used once.
        pendingSeek?.let { service.seekTo(it) }
        pendingSeek = null
        if (pausedLocally) service.pause()
    }

    override fun currentMediaItem(): NYTMediaItem? = controller.connectedService?.mediaPlayer?.currentItem()

    override fun hasMediaItem(): Boolean = currentMediaItem() != null

    // Playing or buffering toward play, as the session reports it (the repository asks from its IO dispatcher, and the
    // player answers on the main thread only); a paused item is not active.
    override fun isPlaybackActive(): Boolean = controller.connectedService?.sessionToken?.let { MediaControllerCompat(context, it).playbackState?.state }.let {
        it == PlaybackStateCompat.STATE_PLAYING || it == PlaybackStateCompat.STATE_BUFFERING
    }

    override fun isPlaying(): Boolean = controller.connectedService?.mediaPlayer?.isPlaying ?: false

    override fun isPausedLocally(): Boolean = pausedLocally

    /**
     * Also false while disconnected, because a null volume is not OFF.
     */
    override fun isMuted(): Boolean = controller.connectedService?.mediaPlayer?.volume == PlaybackVolume.OFF

    /**
     * Dropped while no service is connected, unlike playLocally.
     */
    override fun play() {
        pausedLocally = false
        controller.connectedService?.play()
    }

    override fun playLocally() {
        pausedLocally = false
        // runWhenConnected binds the service if needed, then plays once it connects.
        controller.runWhenConnected { controller.connectedService?.play() }
    }

    override fun pause() {
        pausedLocally = true
        controller.connectedService?.pause()
    }

    override fun pauseLocally() {
        pausedLocally = true
        // The flag is set at once, so even if the posted command finds no service, applyLocalState
        // pauses on the next connect.
        onMain { controller.connectedService?.pause() }
    }

    override fun seekTo(position: Long) = onMain {
        controller.connectedService?.seekTo(position)
    }

    override fun seekToLocally(position: Long) = onMain {
        val service = controller.connectedService
        // Example: seekToLocally(30000) while disconnected stores 30000, and the service seeks
        // there on the next connect.
        if (service != null) service.seekTo(position) else pendingSeek = position
    }

    override fun mute() = onMain {
        controller.connectedService?.mediaPlayer?.setMuted(true)
    }

    override fun unmute() = onMain {
        controller.connectedService?.mediaPlayer?.setMuted(false)
    }

    override fun setPlaybackSpeed(speed: Float) = onMain {
        controller.connectedService?.setSpeed(speed)
    }

    /** The service's player takes commands on the main thread only; the repository sends some from its IO dispatcher. */
    private fun onMain(command: () -> Unit) {
        // Off the main thread the command is posted, so it sees the service as it stands when it
        // runs.
        if (Looper.myLooper() == Looper.getMainLooper()) command() else mainHandler.post(command)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun sendCustomAction(action: String) {
        // No service or no session token: the action is not sent.
        val service = controller.connectedService ?: return
        val token = service.sessionToken ?: return
        try {
            // The action goes to the service's session as a custom action. Failures are logged,
            // not thrown.
            MediaControllerCompat(context, token).transportControls.sendCustomAction(action, null)
        } catch (e: Exception) {
            Logger.logError(e, "MediaServiceAudioPlayer: custom action $action not sent")
        }
    }
}
