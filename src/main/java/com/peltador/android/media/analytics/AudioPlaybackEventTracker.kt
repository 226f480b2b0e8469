/*
 * Each public method pairs one audio playback moment with an action name and two extra fields,
 * then hands everything to send. Send adds a media block built from the item and posts one
 * interaction event on the injected ET2 scope. Nothing is kept between calls, so the methods can
 * be called in any order.
 */
package com.peltador.android.media.analytics

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.media.common.NYTMediaItem
import unnamed.Et2Event
import unnamed.EventParams

/**
 * Sends the audio player's playback events (play, playback start and progress, recommendation
 * played, queue item added or removed) on the current ET2 page, each with the item's media fields.
 */
class AudioPlaybackEventTracker(private val scope: ET2Scope) {

    /**
     * A null source is passed on as the value of its pair, not dropped here. For example,
     * trackPlayEvent(item, "queue", "phone") sends action "play" with source "queue" and
     * device_type "phone".
     */
    fun trackPlayEvent(item: NYTMediaItem, source: String?, deviceType: String) {
        send("play", item, "source" to source, "device_type" to deviceType)
    }

    /**
     * Only here may the tracking id be null. The other tracking methods require one.
     */
    fun trackRecommendationPlayed(item: NYTMediaItem, trackingId: String?, deviceType: String) {
        send("recommendation_played", item, "tracking_id" to trackingId, "device_type" to deviceType)
    }

    /**
     * Playback start, progress, queue added and queue removed all send the same extras:
     * tracking_id and previous_ui_action.
     */
    fun trackPlaybackStart(item: NYTMediaItem, trackingId: String, previousUiActionLabel: String) {
        send("playback_start", item, "tracking_id" to trackingId, "previous_ui_action" to previousUiActionLabel)
    }

    fun trackPlaybackProgressUpdate(item: NYTMediaItem, trackingId: String, previousUiActionLabel: String) {
        send("playback_progress", item, "tracking_id" to trackingId, "previous_ui_action" to previousUiActionLabel)
    }

    fun trackItemAdded(item: NYTMediaItem, trackingId: String, previousUiActionLabel: String) {
        send("queue_item_added", item, "tracking_id" to trackingId, "previous_ui_action" to previousUiActionLabel)
    }

    fun trackItemRemoved(item: NYTMediaItem, trackingId: String, previousUiActionLabel: String) {
        send("queue_item_removed", item, "tracking_id" to trackingId, "previous_ui_action" to previousUiActionLabel)
    }

    /**
     * The title falls back to displayTitle when audioAnalyticsTitle is null. The extras are spread
     * after "action", and no caller passes an "action" key of its own.
     */
    private fun send(action: String, item: NYTMediaItem, vararg extra: Pair<String, Any?>) {
        scope.sendEvent(
            Et2Event.Interaction(),
            EventParams(
                "media" to EventParams(
                    "media_id" to item.mediaId,
                    "asset_uri" to item.assetUri,
                    "title" to (item.audioAnalyticsTitle ?: item.displayTitle),
                    "player_type" to item.et2PlayerType,
                    "duration_ms" to item.durationInMS,
                ),
            ),
            EventParams("action" to action, *extra),
        )
    }
}
