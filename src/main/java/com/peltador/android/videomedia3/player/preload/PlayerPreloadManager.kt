/*
 * Keeps a window of up to six playlist items registered with a Media3 DefaultPreloadManager, and
 * moves that window as playback moves. The list preloadQueue mirrors what was added to the
 * preloader, and each queued item is also tracked by trafficTracker and has the shared load
 * listener attached to its media source. setPreloadData replaces the playlist and seeds the window
 * at the start, and setCurrentPlayingIndex shifts it around the playing item. The restricted-mode
 * flow toggles preloadEnabled and clears everything when that flag turns false. Load events feed
 * the traffic tracker, preload outcomes feed preloadTracker, and factory load errors evict cached
 * data.
 */
package com.peltador.android.videomedia3.player.preload

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.cache.Cache
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.preload.PreloadException
import com.peltador.android.videomedia3.performancetracker.PreloadTracker
import com.peltador.android.videomedia3.performancetracker.VideoSessionTrafficTracker
import com.peltador.android.videomedia3.util.RestrictedModeDetector
import java.io.IOException
import java.util.Objects
import kotlin.math.min
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LoadErrorListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import unnamed.PageTransitionSelector
import unnamed.PlaylistIndexer
import androidx.media3.exoplayer.source.preload.PreloadManagerListener
import androidx.media3.exoplayer.source.MediaLoadData
import unnamed.VideoInfo
import unnamed.VideoSourceFactory
import unnamed.logDebug
import unnamed.logVerboseMessage
import unnamed.Logger.logWarn

class PlayerPreloadManager(
    private val preloader: DefaultPreloadManager,
    private val preloadLogger: PageTransitionSelector,
    private val playlist: PlaylistIndexer,
    private val preloadTracker: PreloadTracker,
    private val mediaSourceFactory: VideoSourceFactory,
    private val mediaCache: Cache,
    private val restrictedModeDetector: RestrictedModeDetector,
    private val dispatcher: CoroutineDispatcher,
    private val trafficTracker: VideoSessionTrafficTracker
) {

    /**
     * Holds the items currently handed to the preloader, in insertion order. Items are added only
     * through updatePreloadWindow and removed through removeMediaItem or a full reset.
     */
    private val preloadQueue: MutableList<MediaItem> = mutableListOf()
    /**
     * Starts at -1 so the first setCurrentPlayingIndex call is not treated as unchanged.
     * setPreloadData sets it to 0 when it seeds the window.
     */
    private var currentIndex = -1
    /**
     * Media source events are delivered on the main thread through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts from the flow's current value and is updated on each emission collected in init.
     */
    private var preloadEnabled = restrictedModeDetector.restrictedMode.value

    /**
     * A single listener is shared by every queued media source. Loads whose URI maps to no queued
     * item are ignored, except errors, which always report an abort.
     */
    private val listener =
        object : MediaSourceEventListener {
            override fun onLoadStarted(
                windowIndex: Int,
                mediaPeriodId: MediaSource.MediaPeriodId?,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData,
                retryCount: Int
            ) {
                logDebug("PlayerPreloadManager: media source load started")
                // Returns early when findMediaItem finds no queued item whose id prefix appears in
                // the URI.
                val mediaItem = findMediaItem(loadEventInfo.uri.toString()) ?: return
                logDebug("PlayerPreloadManager: media source load started $mediaItem")
                trafficTracker.onLoadStarted(mediaItem, loadEventInfo.dataSpec)
            }

            override fun onLoadCompleted(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
                logDebug("PlayerPreloadManager: media source load completed ")
                val mediaItem = findMediaItem(loadEventInfo.uri.toString()) ?: return
                logDebug("PlayerPreloadManager: media source load completed $mediaItem")
                trafficTracker.onLoadCompleted(loadEventInfo.dataSpec)
            }

            override fun onLoadError(
                windowIndex: Int,
                mediaPeriodId: MediaSource.MediaPeriodId?,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData,
                error: IOException,
                wasCanceled: Boolean
            ) {
                logVerboseMessage("PlayerPreloadManager: media source load error ${loadEventInfo.uri}}")
                // No queue lookup happens here, so every load error is passed to the traffic
                // tracker.
                trafficTracker.onLoadAborted(loadEventInfo.dataSpec)
            }

            override fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
                val mediaItem = findMediaItem(loadEventInfo.uri.toString()) ?: return
                logDebug("PlayerPreloadManager: media source load canceled $mediaItem")
                trafficTracker.onLoadAborted(loadEventInfo.dataSpec)
            }

        }

    /**
     * Listeners are attached before collection starts. Each false emission removes every queued
     * item and resets the preloader, and a later true emission does not rebuild the window until
     * the next setPreloadData or setCurrentPlayingIndex.
     */
    init {
        attachListeners()
        CoroutineScope(dispatcher).launch {
            restrictedModeDetector.restrictedMode.collect {
                preloadEnabled = it
                if (!preloadEnabled) {
                    // This iterates over a copy because removeMediaItem removes items from
                    // preloadQueue while the loop runs.
                    preloadQueue.toList().forEach { removeMediaItem(it) }
                    preloader.reset()
                    preloadQueue.clear()
                }
            }
        }

    }

    // Subtitles are expected next to the video, with the extension swapped for "vtt".
    private fun buildSubtitleTracks(it: String): List<MediaItem.SubtitleConfiguration> {
        // For example, ".../clip.mp4" becomes ".../clip.vtt". A URL with no dot is left unchanged
        // by replaceAfterLast.
        return listOf(
            MediaItem.SubtitleConfiguration.Builder(Objects.requireNonNull(Uri.parse(it.replaceAfterLast('.', "vtt"))))
                .setMimeType("text/vtt").setLanguage("en").setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .setRoleFlags(128).build()
        )
    }

    /**
     * The URL serves as both the media id and the URI, which is why the listener and
     * createMediaSource can map back from the id alone.
     */
    private fun buildMediaItem(it: VideoInfo): MediaItem {
        val mediaItem = MediaItem.Builder().setMediaId(it.url).setUri(it.url)
        if (it.isHls) mediaItem.setMimeType("application/x-mpegURL")
        // HLS items never get a subtitle track, even when hasSubtitles is set.
        val subtitlesAvailable = !it.isHls && it.hasSubtitles
        if (subtitlesAvailable) {
            mediaItem.setSubtitleConfigurations(buildSubtitleTracks(it.url))
        }
        return mediaItem.build()
    }

    fun getPlaylist() : List<VideoInfo>{
        return playlist.getItems()
    }

    /**
     * Rebuilds the item from the playlist entry and asks the preloader for its source. It returns
     * null when the id is not in the playlist or the preloader holds no source for it.
     */
    fun createMediaSource(mediaId: String): MediaSource? {
        playlist.indexOf(mediaId).takeIf { it >= 0 }?.let { index ->
            playlist.getItem(index)?.let { mediaInfo ->
                return preloader.getMediaSource(buildMediaItem(mediaInfo))
            }
        }
        return null
    }

    /**
     * Runs when the source factory reports a load error. It drops cached data stored under the
     * media id and asks the preloader to re-evaluate its items.
     */
    private fun releaseResource(mediaId: String) {
        logDebug("PlayerPreloadManager release resource $mediaId")
        mediaCache.removeResource(mediaId)
        preloader.invalidate()
    }

    /**
     * The listener is detached while the preloader still holds the item, so getMediaSource can
     * still return its source.
     */
    private fun removeMediaItem(mediaItem: MediaItem) {
        preloadQueue.remove(mediaItem)
        trafficTracker.untrack(mediaItem.mediaId)
        preloader.getMediaSource(mediaItem)?.removeEventListener(listener)
        preloader.remove(mediaItem)
        logDebug("PlayerPreloadManager: remove media item ${mediaItem.mediaId}")
    }

    // Maps a loaded URI back to the queued item: MP4 items match on the URL without extension,
    // others (e.g. HLS segments) on the parent path.
    private fun findMediaItem(uri: String): String? {
        // Returns the first matching queued item in queue order. A short prefix can therefore
        // match URIs that belong to a later item.
        return preloadQueue.firstOrNull { mediaItem ->
            val prefix = if (mediaItem.mediaId.endsWith(".mp4")) {
                mediaItem.mediaId.substringBeforeLast('.')
            } else {
                mediaItem.mediaId.substringBeforeLast('/')
            }
            uri.contains(prefix)
        }?.mediaId
    }

    /**
     * Only tells the logger and the preloader which index is playing. It neither changes
     * preloadQueue nor currentIndex.
     */
    fun setCurrentPreloadIndex(mediaId: String) {
        if (preloadEnabled) {
            val index = playlist.indexOf(mediaId)
            logDebug("PlayerPreloadManager set preload manager current index $index")
            preloadLogger.setCurrentIndex(index)
            preloader.setCurrentPlayingIndex(index)
            preloader.invalidate()
        } else {
            logDebug("PlayerPreloadManager, ignore preload, should preload video false")
        }
    }

    /**
     * Does nothing when the list equals the current playlist. Otherwise it tears down every queued
     * item before storing the new list.
     */
    fun setPreloadData(media: List<VideoInfo>) {
        if (media != playlist.getItems()) {
            logDebug("PlayerPreloadManager, set preload data")
            preloadQueue.toList().forEach { removeMediaItem(it) }
            preloader.reset()
            preloadQueue.clear()
            playlist.setItems(media)
            if (preloadEnabled) {
                // With 4 items the window is 0..3, with 10 items it is 0..5, and with an empty
                // list the range is empty and nothing is queued.
                val preloadRangeEnd = min(media.size, 6)
                // Setting this to 0 makes a later setCurrentPlayingIndex for the first item return
                // early as unchanged.
                currentIndex = 0
                updatePreloadWindow(0 until preloadRangeEnd)
                preloadLogger.setCurrentIndex(0)
                preloader.setCurrentPlayingIndex(0)
                preloader.invalidate()
            } else {
                logDebug("PlayerPreloadManager, ignore preload, should preload video false")
            }
        } else {
            logDebug("PlayerPreloadManager, ignore update, content the same")
        }
    }

/**
 * Both listeners are registered once from init. Calling this again would register duplicates.
 */
fun attachListeners() {
    preloader.addListener(object : PreloadManagerListener {
            override fun onCompleted(mediaItem: MediaItem) {
                logDebug("PlayerPreloadManager: preload completed for ${mediaItem.mediaId}")
                preloadTracker.onPreloadCompleted(mediaItem.mediaId)
            }

            override fun onError(e: PreloadException) {
                logVerboseMessage("PlayerPreloadManager: Exception for ${e.mediaItem.mediaId} ${e.message}")
                preloadTracker.onPreloadError(e.mediaItem.mediaId, e)
            }
        })
        // A load error first evicts the cached resource and invalidates the preloader, then
        // reports to preloadTracker.
        mediaSourceFactory.setLoadErrorListener(object : LoadErrorListener {
            override fun onLoadError(mediaId: String, e: IOException) {
                releaseResource(mediaId)
                preloadTracker.onLoadError(mediaId, e)
            }
        })
    }

    /**
     * First adds every window index whose item is not yet queued, registering it with the
     * preloader at its playlist index. Then it removes queued items whose playlist index lies
     * outside the window.
     */
    private fun updatePreloadWindow(window: IntRange) {
        for (index in window) {
            val mediaItem =playlist.getItem(index)?.let { buildMediaItem(it) }
            // The contains check relies on MediaItem equality, so a freshly built item matches an
            // already queued item with the same fields, and duplicates are skipped.
            if(mediaItem!=null && !preloadQueue.contains(mediaItem)){
                preloadQueue.add(mediaItem)
                preloader.add(mediaItem, index)
                trafficTracker.track(mediaItem.mediaId)
                preloader.getMediaSource(mediaItem)?.addEventListener(mainHandler, listener)
                logDebug("PlayerPreloadManager add ${mediaItem.mediaId} $index")
            }
        }
        // An item no longer in the playlist gets the index the indexer reports for a missing id.
        // If that index falls outside the window, the item is removed.
        val mediaToRemove = preloadQueue.filterNot { mediaItem ->
            val playlistIndex = playlist.indexOf(mediaItem.mediaId)
            window.first <= playlistIndex && playlistIndex <= window.last
        }
        mediaToRemove.forEach { mediaItem ->
            removeMediaItem(mediaItem)
            logDebug("PlayerPreloadManager remove ${mediaItem.mediaId}")
        }
    }

    /**
     * Moves the preload window around the playing item. Calls with an unchanged index or an index
     * outside the playlist are ignored.
     */
    fun setCurrentPlayingIndex(mediaId: String) {
        if (preloadEnabled) {
            val index = playlist.indexOf(mediaId)
            // This check runs before the range check, so an unknown id that yields the same index
            // as currentIndex is logged as unchanged.
            if(currentIndex == index){
                logWarn("PlayerPreloadManager setCurrentPlayingIndex $index ignore, index not changed" )
                return
            }
            // maxIndex is compared against the playlist index to reject out-of-range values and to
            // clamp the window at the end.
            val maxIndex = playlist.maxIndex()
            if(index < 0 || index > maxIndex){
                logVerboseMessage("PlayerPreloadManager setCurrentPlayingIndex $index ignore, not in range" )
                return
            }
            logDebug("PlayerPreloadManager setCurrentPlayingIndex $index" )
            currentIndex = index
            // Keep a window of six items around the playing index, clamped to the playlist bounds.
            val start = when {
                // With maxIndex 3 the start is 0 and the window is clamped below to 0..3.
                maxIndex <= 5 || index <= 2 -> 0
                // Only reached when maxIndex is above 5, so the start stays at least 1.
                index >= maxIndex - 3 -> maxIndex - 5
                else -> index - 2
            }
            val preloadWindowFrom = start
            // With maxIndex 20: index 10 gives start 8 and range 8..13; index 19 hits the end
            // clamp, start 15, range 15..20; index 1 gives 0..5.
            val preloadWindowTo = (preloadWindowFrom + 6).coerceIn(0, maxIndex + 1)
            // The range excludes its end, so capping the end at maxIndex + 1 still includes the
            // last index.
            val range = preloadWindowFrom until preloadWindowTo

            logDebug("PlayerPreloadManager update preload window for index $index [$range]" )
            updatePreloadWindow(range)

        } else {
            logDebug("PlayerPreloadManager, ignore preload, should preload video false")
        }
    }
}
