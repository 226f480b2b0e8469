package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.media.common.NYTMediaItem

/**
 * Sends the background audio session's events (the service started, paused or finished playing an
 * item) on the current ET2 page, each with the stream id of the session and the item's media fields.
 */
class AudioSessionEventTracker(private val scope: ET2Scope) {

    fun trackSessionStarted(item: NYTMediaItem, streamId: String) {
        send("audio_session_start", item, streamId, "position_ms" to 0L)
    }

    fun trackSessionPaused(item: NYTMediaItem, streamId: String, positionMs: Long) {
        send("audio_session_pause", item, streamId, "position_ms" to positionMs)
    }

    fun trackSessionEnded(item: NYTMediaItem, streamId: String, positionMs: Long) {
        send("audio_session_end", item, streamId, "position_ms" to positionMs)
    }

    private fun send(action: String, item: NYTMediaItem, streamId: String, vararg extra: Pair<String, Any?>) {
        scope.sendEvent(
            Et2Event.Interaction(),
            EventParams(
                "media" to EventParams(
                    "media_id" to item.mediaId,
                    "asset_uri" to item.assetUri,
                    "title" to (item.audioAnalyticsTitle ?: item.displayTitle),
                    "stream_id" to streamId,
                ),
            ),
            EventParams("action" to action, *extra),
        )
    }
}
