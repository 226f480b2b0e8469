/*
 * Drives autoplay of inline videos as a list scrolls vertically. When autoplay is on by field or
 * feature flag, each scroll rechecks every registered video. An eligible video with no playing
 * audio and no blocking ad gate resumes once at least half visible, provided the last check found
 * a connection. Otherwise one shared subscription polls connectivity every 1.5 seconds until a
 * video resumes or turns ineligible.
 */
package unnamed

import android.app.Application
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.video.views.InlineVideoView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Timed
import java.util.concurrent.TimeUnit

class InlineVideoScrollListener(
    val application: Application,
    val featureFlags: FeatureFlags,
    val playbackController: PlaybackController,
    val recentlyViewed: RecentlyViewedManager,
    val adGate: AdGate,
    val videoRegistry: VideoRegistry
) : RecyclerView.OnScrollListener() {

    var autoPlayEnabled = false

    /**
     * Set at construction; after that only the polling subscription updates it.
     */
    var isConnected = NetworkUtils.isConnected(application)
    val disposables = CompositeDisposable()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (autoPlayEnabled || featureFlags.isAutoplayEnabled()) {
            // Horizontal-only scrolls are skipped; a positive dy means scrolling down.
            if (dy != 0) {
                updateAllVideos(dy > 0)
            }
        }
    }

    fun updateAllVideos(scrollDown: Boolean) {
        with(videoRegistry) {
            videos().forEach { video ->
                updateVideo(video, scrollDown)
            }
        }
    }

    fun updateVideo(video: InlineVideoView, scrollDown: Boolean) {
        val mediaItem = video.getMediaItem()
        // A null current item counts as no audio playing.
        val isAudioPlaying = playbackController.currentItem()?.hasAudioType() == true &&
                playbackController.isPlaying()

        if (video.isActive() && mediaItem != null && shouldAutoPlay(mediaItem) &&
            !isAudioPlaying && !adGate.isBlocking()) {
            val visibleFraction = visibleFraction(video, scrollDown)
            // At half visibility or more, the video resumes only when the last check found a
            // connection. In every other case polling keeps running.
            if (visibleFraction >= 0.5) {
                if (!isConnected) {
                    startPolling()
                } else {
                    video.resume()
                    clearDisposables()
                }
            } else {
                startPolling()
            }
        } else {
            clearDisposables()
        }
    }

    fun clearDisposables() {
        // clear() disposes the subscription but keeps the container reusable, so startPolling can
        // add a new one later.
        if (disposables.size() != 0) {
            disposables.clear()
        }
    }

    fun visibleFraction(view: View, scrollDown: Boolean): Double {
        val visibleRect = Rect()
        view.getLocalVisibleRect(visibleRect)
        // The fraction is zero when the rect top is clipped while scrolling down or its bottom is
        // negative while scrolling up. Example: a 400px view with visible rect 0..200 while
        // scrolling down gives 200 / 400 = 0.5.
        val shouldAutoPlay = !((visibleRect.top > 0 && scrollDown) ||
                (visibleRect.bottom < 0 && !scrollDown))
        return if (shouldAutoPlay) visibleRect.height().toDouble() / view.measuredHeight else 0.0
    }

    fun shouldAutoPlay(item: NYTMediaItem): Boolean {
        val id = item.mediaId ?: return false
        // With the field on, only cinemagraphs qualify: they resume if they were playing before or
        // have no saved state. Otherwise items with saved state are refused, and the rest qualify
        // unless their asset URI was already viewed; a null URI counts as not viewed.
        return if (autoPlayEnabled) {
            if (item.isCinemagraph) {
                if (playbackController.hasPlaybackState(id.toString(), item.uniqueIdValue)) {
                    playbackController.wasPlaying(id.toString(), item.uniqueIdValue)
                } else {
                    true
                }
            } else {
                false
            }
        } else {
            if (playbackController.hasPlaybackState(id.toString(), item.uniqueIdValue)) return false
            item.assetUri?.let {
                !recentlyViewed.isAssetViewed(it)
            } != false
        }
    }

    fun startPolling() {
        // At most one polling subscription exists; calls while it is active do nothing.
        if (disposables.size() == 0) {
            disposables.add(
                Observable.interval(1500, TimeUnit.MILLISECONDS)
                    .timeInterval()
                    .map { checkConnected(it) }
                    .subscribe(
                        { isConnected = it },
                        { logError(it) }
                    )
            )
        }
    }

    private fun checkConnected(timed: Timed<Long>): Boolean {
        return NetworkUtils.isConnected(application)
    }

    private fun logError(e: Throwable) {
        Logger.logInfoThrowable(e)
    }

    companion object
}
