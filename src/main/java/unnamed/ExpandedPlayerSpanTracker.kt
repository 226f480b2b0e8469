package unnamed

import com.peltador.android.media.common.NYTMediaItem

/**
 * Times the expanded player's video: a span starts when a surface is given for an item and ends
 * at its first rendered frame, or when the surface goes away before that.
 */
class ExpandedPlayerSpanTracker {
    private var span: Span? = null

    fun start(item: NYTMediaItem?) {
        end()
        span = DatadogTraceSpan("expanded_player_video").also {
            it.start(false, "media_id" to item?.mediaId.orEmpty(), "has_video" to (item?.videoUrl != null))
        }
    }

    fun onFirstFrame() {
        span?.addAttributes("first_frame" to true)
        end()
    }

    fun end() {
        span?.end()
        span = null
    }
}
