/*
 * Declares the callbacks a video player sends to an analytics reporter: playback state changes,
 * play and style actions, viewing milestones and captions-off reports. Implementers must supply
 * every method except the two attach hooks.
 */
package com.peltador.android.analytics.event.video

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peltador.android.media.common.NYTMediaItem

/**
 * Receives video playback events for analytics reporting.
 */
interface VideoEventListener {
    /**
     * Both attach hooks have empty default bodies, so an implementer that never needs the hosting
     * fragment or activity can leave them out.
     */
    fun attachFragment(fragment: Fragment) {
    }

    fun attachActivity(activity: AppCompatActivity) {
    }

    /**
     * Some methods accept a nullable item while others require one, so each implementation decides
     * what a missing item means.
     */
    fun onVideoStateChanged(item: NYTMediaItem?)

    fun onVideoError(videoItem: NYTMediaItem)

    fun onVideoLoaded(videoItem: NYTMediaItem)

    fun onVideoEnded(item: NYTMediaItem?)

    fun onVideoResumed(item: NYTMediaItem?)

    fun onVideoPlayStart(item: NYTMediaItem?)

    fun onVideoBuffering(item: NYTMediaItem?)

    fun onVideoSeeked(item: NYTMediaItem?)

    fun reportPlay(videoItem: NYTMediaItem)

    fun selectStyle(item: NYTMediaItem?, styleValue: String)

    fun reportPlayWithStyle(item: NYTMediaItem?, styleValue: String)

    fun reportPlayFromStyle(videoItem: NYTMediaItem, playedStyle: String)

    fun deselectStyle(item: NYTMediaItem?, styleValue: String)

    fun report25PercentViewed(videoItem: NYTMediaItem)

    fun report50PercentViewed(videoItem: NYTMediaItem)

    fun report75PercentViewed(videoItem: NYTMediaItem)

    fun reportThirtySecondsViewed(videoItem: NYTMediaItem)

    fun reportCaptionsOff(item: NYTMediaItem?)

    fun reportCaptionsOffLegacy(item: NYTMediaItem?)

}
