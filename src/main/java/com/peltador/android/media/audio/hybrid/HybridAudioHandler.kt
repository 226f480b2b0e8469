/*
 * Starts playback of a media item. playItem shows an offline toast and stops when there is no
 * network; otherwise it hands the work to the executor. There, resumeOrPlay either resumes the
 * already active item or, once the media session is ready, plays it, notifies the audio manager
 * and shows the player UI. playResolvingVideo checks on the main thread whether the item is
 * already active. It swaps in the full-length video version only when the item is not active, then
 * calls playItem on the main thread.
 */
package com.peltador.android.media.audio.hybrid

import android.content.Context
import com.peltador.android.media.audio.AudioManager
import com.peltador.android.media.audio.video.FullLengthVideoResolver
import com.peltador.android.media.common.NYTMediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor
import unnamed.AudioPlayer
import unnamed.AudioUiController
import dagger.Lazy
import unnamed.MediaSessionController
import com.peltador.android.utils.NetworkStatus
import unnamed.PlaybackOrigin
import unnamed.StringResources
import unnamed.ToastUtils

class HybridAudioHandler(
    private val context: Context,
    private val scheduler: Executor,
    private val player: AudioPlayer,
    private val mediaSession: MediaSessionController,
    private val audioManager: AudioManager,
    private val connectivity: NetworkStatus,
    private val playerProvider: Lazy<*>,
    private val videoResolver: FullLengthVideoResolver,
) {

    private fun resumeOrPlay(item: NYTMediaItem) {
        // The same mediaId on an active player counts as already loaded: a paused item resumes,
        // and a playing one is left as it is.
        if (isSameItemActive(item)) {
            if (player.isPaused()) player.resume()
            return
        }
        mediaSession.whenReady { startPlayback(item) }
    }

    /**
     * The provider's object is cast to AudioUiController, so it must be one for this step to
     * succeed.
     */
    private fun startPlayback(item: NYTMediaItem) {
        mediaSession.play(item, PlaybackOrigin.defaultOrigin(), null)
        audioManager.notifyPlaybackStarted()
        audioManager.updateState()
        (playerProvider.get() as AudioUiController).show()
    }

    private fun isSameItemActive(item: NYTMediaItem): Boolean {
        val current = player.currentItem()
        return current?.mediaId == item.mediaId && player.isActive()
    }

    fun playItem(item: NYTMediaItem) {
        if (!connectivity.isOnline()) {
            ToastUtils.showShortToastRes(context, StringResources.audio_error_offline)
            return
        }
        scheduler.execute { resumeOrPlay(item) }
    }

    suspend fun playResolvingVideo(item: NYTMediaItem) {
        val isActive = withContext(Dispatchers.Main) { isSameItemActive(item) }
        // An active item skips the resolver and is passed on unchanged.
        val resolved = if (isActive) item else videoResolver.withFullLengthVideo(item)
        withContext(Dispatchers.Main) { playItem(resolved) }
    }
}
