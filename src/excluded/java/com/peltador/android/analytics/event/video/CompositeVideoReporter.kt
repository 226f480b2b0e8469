/*
 * Fans out every video analytics callback to two listeners, so callers hold one VideoEventListener
 * while both reporters receive each event. Every override loops over the same fixed array and
 * forwards its arguments unchanged, and that includes the attach calls for a fragment or an
 * activity. The class keeps no state beyond that array and adds no filtering or reordering, so any
 * call order the reporters need, such as attaching before reporting, must be kept by the caller.
 */
package com.peltador.android.analytics.event.video

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peltador.android.media.common.NYTMediaItem

class CompositeVideoReporter(
    videoEventReporter: VideoEventReporter,
    videoET2Reporter: VideoET2Reporter
) : VideoEventListener {

    /**
     * Array order fixes call order: videoEventReporter gets each event before videoET2Reporter. If
     * the first one throws, forEach stops and the second never sees that event.
     */
    private val reporters: Array<VideoEventListener> = arrayOf(videoEventReporter, videoET2Reporter)

    override fun report75PercentViewed(videoItem: NYTMediaItem) {
        reporters.forEach { it.report75PercentViewed(videoItem) }
    }

    /**
     * Methods with a nullable item forward null as is, so each reporter must handle a missing item
     * itself.
     */
    override fun selectStyle(item: NYTMediaItem?, styleValue: String) {
        reporters.forEach { it.selectStyle(item, styleValue) }
    }

    override fun attachFragment(fragment: Fragment) {
        reporters.forEach { it.attachFragment(fragment) }
    }

    override fun deselectStyle(item: NYTMediaItem?, styleValue: String) {
        reporters.forEach { it.deselectStyle(item, styleValue) }
    }

    override fun report25PercentViewed(videoItem: NYTMediaItem) {
        reporters.forEach { it.report25PercentViewed(videoItem) }
    }

    override fun attachActivity(activity: AppCompatActivity) {
        reporters.forEach { it.attachActivity(activity) }
    }

    override fun reportPlayWithStyle(item: NYTMediaItem?, styleValue: String) {
        reporters.forEach { it.reportPlayWithStyle(item, styleValue) }
    }

    override fun onVideoBuffering(item: NYTMediaItem?) {
        reporters.forEach { it.onVideoBuffering(item) }
    }

    override fun reportThirtySecondsViewed(videoItem: NYTMediaItem) {
        reporters.forEach { it.reportThirtySecondsViewed(videoItem) }
    }

    override fun onVideoEnded(item: NYTMediaItem?) {
        reporters.forEach { it.onVideoEnded(item) }
    }

    override fun reportPlay(videoItem: NYTMediaItem) {
        reporters.forEach { it.reportPlay(videoItem) }
    }

    override fun onVideoResumed(item: NYTMediaItem?) {
        reporters.forEach { it.onVideoResumed(item) }
    }

    override fun onVideoSeeked(item: NYTMediaItem?) {
        reporters.forEach { it.onVideoSeeked(item) }
    }

    override fun reportPlayFromStyle(videoItem: NYTMediaItem, styleValue: String) {
        reporters.forEach { it.reportPlayFromStyle(videoItem, styleValue) }
    }

    override fun onVideoPlayStart(item: NYTMediaItem?) {
        reporters.forEach { it.onVideoPlayStart(item) }
    }

    override fun onVideoStateChanged(item: NYTMediaItem?) {
        reporters.forEach { it.onVideoStateChanged(item) }
    }

    override fun reportCaptionsOff(item: NYTMediaItem?) {
        reporters.forEach { it.reportCaptionsOff(item) }
    }

    override fun onVideoLoaded(videoItem: NYTMediaItem) {
        reporters.forEach { it.onVideoLoaded(videoItem) }
    }

    override fun onVideoError(videoItem: NYTMediaItem) {
        reporters.forEach { it.onVideoError(videoItem) }
    }

    override fun reportCaptionsOffLegacy(item: NYTMediaItem?) {
        reporters.forEach { it.reportCaptionsOffLegacy(item) }
    }

    override fun report50PercentViewed(videoItem: NYTMediaItem) {
        reporters.forEach { it.report50PercentViewed(videoItem) }
    }
}
