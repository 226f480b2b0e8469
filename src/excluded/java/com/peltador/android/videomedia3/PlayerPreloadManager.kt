/*
 * Keeps a sliding window of up to six media items from a playback list registered with a preload
 * manager, so that items near the one on screen are prepared ahead. setPlaybackData loads a new
 * list and fills the first window, onCurrentVideoChanged moves the window around the playing
 * index, and getMediaSource hands out the prepared source for a URL. The preloadedItems list
 * mirrors what has been added, so each add and each removal goes through this class. A state flow
 * from RestrictedModeDetector turns preloading off, and when it does, everything that was added is
 * dropped.
 */
package com.peltador.android.videomedia3

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.cache.Cache
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.PreloadException
import com.peltador.android.videomedia3.performancetracker.VideoPlayerPerformanceTracker
import com.peltador.android.videomedia3.performancetracker.VideoSessionTrafficTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DefaultPreloadControl
import unnamed.Logger
import unnamed.PlaybackData
import unnamed.PreloadDataSource
import unnamed.PreloadErrorHandlingPolicy
import unnamed.PreloadListener
import unnamed.ResourceErrorListener
import unnamed.VideoPreloadManager

/**
 * Window size, counted in items; the centring arithmetic in onCurrentVideoChanged assumes this is
 * six.
 */
private const val PRELOADED_ITEM_LENGTH = 6

class PlayerPreloadManager(
    private val preloadManager: VideoPreloadManager,
    private val defaultPreloadControl: DefaultPreloadControl,
    private val dataSource: PreloadDataSource,
    private val performanceTracker: VideoPlayerPerformanceTracker,
    private val errorHandlingPolicy: PreloadErrorHandlingPolicy,
    private val cache: Cache,
    private val restrictedModeDetector: RestrictedModeDetector,
    private val mainDispatcher: CoroutineDispatcher,
    private val videoSessionTrafficTracker: VideoSessionTrafficTracker,
) {
    /**
     * Items currently handed to preloadManager, used to skip duplicates and to find items that
     * fell out of the window.
     */
    private val preloadedItems = mutableListOf<MediaItem>()
    /**
     * Index last used to place the window; -1 until setPlaybackData or onCurrentVideoChanged sets
     * it.
     */
    private var currentIndex = -1
    /**
     * Main-thread handler, so media source load events reach the logging listener on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var preloadEnabled: Boolean = restrictedModeDetector.publicStateFlow.value

    private val mediaSourceEventListener = MediaSourceLoggingListener()

    init {
        registerListeners()
        // When the flow turns false, every added item is detached and removed and the manager is
        // reset. Turning it back to true re-adds nothing until the next setPlaybackData or
        // onCurrentVideoChanged call.
        CoroutineScope(mainDispatcher).launch {
            restrictedModeDetector.publicStateFlow.collect { shouldPreload ->
                preloadEnabled = shouldPreload
                if (!preloadEnabled) {
                    // Iterates a copy because removeMediaItem also removes from preloadedItems.
                    preloadedItems.toList().forEach { removeMediaItem(it) }
                    preloadManager.reset()
                    preloadedItems.clear()
                }
            }
        }
    }

    private fun createSubtitleMediaItems(videoUrl: String): List<MediaItem.SubtitleConfiguration> {
        // Swaps the text after the last dot for the vtt extension, for example "clip.mp4" becomes
        // "clip.vtt". With no dot, Kotlin returns the string unchanged.
        val vttUrl = videoUrl.replaceAfterLast('.', "vtt")
        val subtitleConfig = MediaItem.SubtitleConfiguration
            .Builder(Uri.parse(vttUrl))
            .setMimeType(MimeTypes.TEXT_VTT)
            .setLanguage("en")
            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .setRoleFlags(C.ROLE_FLAG_SUBTITLE)
            .build()
        return listOf(subtitleConfig)
    }

    private fun createMediaItem(videoUrl: PlaybackData): MediaItem {
        val mediaItemBuilder = MediaItem.Builder()
            .setUri(videoUrl.videoUrl)
            .setMediaId(videoUrl.videoUrl)

        if (videoUrl.isHtmlView) {
            mediaItemBuilder.setMimeType(MimeTypes.APPLICATION_M3U8)
        }
        // Subtitles are attached only to items that are not HLS (m3u8) streams.
        if (!videoUrl.isHtmlView && videoUrl.showSubtitle) {
            val subtitles = createSubtitleMediaItems(videoUrl.videoUrl)
            mediaItemBuilder.setSubtitleConfigurations(subtitles)
        }

        return mediaItemBuilder.build()
    }

    private fun removeMediaItem(mediaItem: MediaItem) {
        preloadedItems.remove(mediaItem)
        videoSessionTrafficTracker.stopTracking(mediaItem.mediaId)
        // Detaches the logging listener before the item is removed, while its source can still be
        // looked up.
        preloadManager.getMediaSource(mediaItem)?.removeEventListener(mediaSourceEventListener)
        preloadManager.remove(mediaItem)
        Logger.debug("PlayerPreloadManager: remove media item ${mediaItem.mediaId}")
    }

    private fun releaseResource(mediaId: String) {
        Logger.debug("PlayerPreloadManager release resource $mediaId")
        cache.h(mediaId)
        preloadManager.invalidate()
    }

    private fun registerListeners() {
        preloadManager.addListener(object : PreloadListener {
            override fun onCompleted(mediaItem: MediaItem) {
                Logger.debug("PlayerPreloadManager: preload completed for ${mediaItem.mediaId}")
                performanceTracker.onPreloadCompleted(mediaItem.mediaId)
            }

            override fun onError(exception: PreloadException) {
                Logger.error(
                    "PlayerPreloadManager: Exception for ${exception.mediaItem.mediaId} ${exception.message} ${exception.cause}"
                )
                performanceTracker.onPreloadError(exception.mediaItem.mediaId, exception)
            }
        })

        errorHandlingPolicy.setErrorListener(object : ResourceErrorListener {
            override fun onError(uri: String) {
                // The reported uri is passed on as the media id.
                releaseResource(uri)
                performanceTracker.onResourceReleased(uri)
            }
        })
    }

    private fun updatePreloadWindow(preloadRange: IntRange) {
        for (index in preloadRange) {
            val playbackItem = dataSource.getItem(index)

            val mediaItem = playbackItem?.let { createMediaItem(it) }
            // Duplicate check relies on MediaItem equality, because a fresh item is built from the
            // same PlaybackData on every call.
            if (mediaItem != null && !preloadedItems.contains(mediaItem)) {
                preloadedItems.add(mediaItem)
                preloadManager.add(mediaItem, index)
                videoSessionTrafficTracker.startTracking(mediaItem.mediaId)
                preloadManager.getMediaSource(mediaItem)?.addEventListener(handler, mediaSourceEventListener)
                Logger.debug("PlayerPreloadManager add ${mediaItem.mediaId} $index")
            }
        }

        // Any added item whose index falls outside the range is removed, including items no longer
        // in the data, whose index is negative. filter builds a new list, so removing inside
        // forEach is safe.
        preloadedItems.filter {
            val index = dataSource.indexOf(it.mediaId)
            !(preloadRange.first <= index && index <= preloadRange.last)
        }.forEach {
            removeMediaItem(it)
            Logger.debug("PlayerPreloadManager remove ${it.mediaId}")
        }
    }

    fun getMediaSource(videoUrl: String): MediaSource? {
        // Rebuilds the MediaItem from the stored data so it matches the key that was used in
        // updatePreloadWindow. Returns null when the URL is unknown or nothing is prepared for it.
        val dataSourceIndex = dataSource.indexOf(videoUrl)
        if (dataSourceIndex < 0) {
            return null
        }
        val firstMediaItem = dataSource.getItem(dataSourceIndex)
        return firstMediaItem?.let { preloadManager.getMediaSource(createMediaItem(it)) }
    }

    /**
     * Updates only the playing index in both controls. It leaves the window and currentIndex
     * untouched.
     */
    fun prepareCurrentItem(videoUrl: String) {
        if (preloadEnabled) {
            val index = dataSource.indexOf(videoUrl)
            Logger.debug("PlayerPreloadManager set preload manager current index $index")
            defaultPreloadControl.setCurrentPlayingIndex(index)
            preloadManager.setCurrentPlayingIndex(index)
            preloadManager.invalidate()
        } else {
            Logger.debug("PlayerPreloadManager, ignore preload, should preload video false")
        }
    }

    fun setPlaybackData(playbackData: List<PlaybackData>) {
        // Lists are compared by content, so passing an equal list again leaves the current
        // preloads in place.
        if (playbackData != dataSource.getData()) {
            Logger.debug("PlayerPreloadManager, set preload data")
            preloadedItems.toList().forEach { removeMediaItem(it) }
            preloadManager.reset()
            preloadedItems.clear()
            dataSource.setData(playbackData)

            if (preloadEnabled) {
                // The first window covers items 0 up to min(6, size). An empty list gives an empty
                // range, but index 0 is still set.
                val maxSize = PRELOADED_ITEM_LENGTH.coerceAtMost(playbackData.size)
                currentIndex = 0
                updatePreloadWindow(0 until maxSize)
                defaultPreloadControl.setCurrentPlayingIndex(0)
                preloadManager.setCurrentPlayingIndex(0)
                preloadManager.invalidate()
            } else {
                Logger.debug("PlayerPreloadManager, ignore preload, should preload video false")
            }
        } else {
            Logger.debug("PlayerPreloadManager, ignore update, content the same")
        }
    }

    fun onCurrentVideoChanged(videoUrl: String) {
        if (preloadEnabled) {
            val index = dataSource.indexOf(videoUrl)
            // An unknown URL gives -1. That value passes this check unless currentIndex is also
            // -1, and the range check below then rejects it.
            if (currentIndex == index) {
                Logger.warn("PlayerPreloadManager setCurrentPlayingIndex $index ignore, index not changed")
                return
            }
            val playbackDataSize = dataSource.size()

            if (index !in 0 until playbackDataSize) {
                Logger.error("PlayerPreloadManager setCurrentPlayingIndex $index ignore, not in range")
                return
            }

            Logger.debug("PlayerPreloadManager setCurrentPlayingIndex $index")

            currentIndex = index

            // Keeps the playing item third in the window and clamps the window at both ends. With
            // 10 items, index 5 gives 3 until 9, index 8 gives 4 until 10, and index 1 gives 0
            // until 6. With 6 or fewer items, the window always starts at 0.
            val start = when {
                playbackDataSize <= PRELOADED_ITEM_LENGTH -> 0
                index <= 2 -> 0
                index >= playbackDataSize - 3 -> playbackDataSize - PRELOADED_ITEM_LENGTH
                else -> index - 2
            }

            val end = (start + PRELOADED_ITEM_LENGTH).coerceIn(0, playbackDataSize)
            val preloadRange = start until end

            Logger.debug("PlayerPreloadManager update preload window for index $index [$preloadRange]")

            updatePreloadWindow(preloadRange)
        } else {
            Logger.debug("PlayerPreloadManager, ignore preload, should preload video false")
        }
    }
}
