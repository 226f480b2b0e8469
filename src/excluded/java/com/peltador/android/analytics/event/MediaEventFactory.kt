/*
 * Builds video analytics events: createVideoEvent gathers item properties into
 * VideoEventProperties and wraps them, with the event name and a playback state, in a VideoEvent.
 */
package com.peltador.android.analytics.event

import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.media.common.NYTMediaItem

fun getVideoDeliveryMethod(item: NYTMediaItem) = getStreamType(item)
/**
 * A playing value of true gives "PLAYING", and false gives "PAUSED".
 */
private fun getPlaybackState(playing: Boolean): String {
    return if (playing) "PLAYING" else "PAUSED"
}
fun createVideoEvent(
    item: NYTMediaItem,
    eventName: String,
    captionsEnabled: Boolean,
    timeOfEvent: Long,
    playing: Boolean,
    adId: String?
): Mappable {
    val props = VideoEventProperties(
        item,
        captionsEnabled,
        timeOfEvent,
        adId
    )
    return VideoEvent(
        item,
        eventName,
        props,
        getPlaybackState(playing)
    )
}

/**
 * Feeds videoDeliveryMethod: a live item gives "live", and any other item gives "vod".
 */
private fun getStreamType(item: NYTMediaItem): String {
    return if (item.isLive()) {
        "live"
    } else {
        "vod"
    }
}
