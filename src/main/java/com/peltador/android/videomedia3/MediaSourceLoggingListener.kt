/*
 * Logs load lifecycle events of media sources under the PlayerPreloadManager tag, so that
 * source-level loading appears next to the manager's own log lines. PlayerPreloadManager shares
 * one instance across all the sources it adds, attaching it when an item enters the window and
 * detaching it when the item leaves.
 */
package com.peltador.android.videomedia3

import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import java.io.IOException
import unnamed.Logger

/**
 * The constructor is internal, so instances come only from within this module.
 */
class MediaSourceLoggingListener internal constructor() : MediaSourceEventListener {
    override fun onLoadCanceled(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
        Logger.debug("PlayerPreloadManager: media source load canceled ${loadEventInfo.uri}")
    }

    override fun onLoadCompleted(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
        Logger.debug("PlayerPreloadManager: media source load completed ${loadEventInfo.uri}")
    }

    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) {
        // Only the error message is logged here, and wasCanceled is ignored.
        Logger.error("PlayerPreloadManager: media source load error ${loadEventInfo.uri} cause ${error.message}")
    }

    override fun onLoadStarted(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        i: Int,
    ) {
        Logger.debug("PlayerPreloadManager: media source load started ${loadEventInfo.uri}")
    }
}
