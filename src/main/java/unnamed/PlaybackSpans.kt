package unnamed

import com.datadog.android.trace.api.span.DatadogSpan

/**
 * The spans of one playback of a Watch tab video: the Playback span and the Buffer spans opened
 * under it. [spans] keeps every Buffer span of the playback, since its size is reported as the
 * rebuffer count.
 */
class PlaybackSpans @JvmOverloads constructor(
    val playbackSpan: DatadogSpan,
    val spans: MutableList<DatadogSpan> = ArrayList(),
) {
    private var closedBuffers = 0
    private var finished = false

    /** A state change ends the Buffer spans opened since the last one; they stay in [spans]. */
    fun reset() {
        while (closedBuffers < spans.size) {
            spans[closedBuffers++].finish()
        }
    }

    /** Ends the open Buffer spans, then the Playback span. Later calls do nothing. */
    fun finish() {
        if (finished) return
        reset()
        playbackSpan.finish()
        finished = true
    }

    /** Releasing the playback ends its spans as [finish] does. */
    fun end() = finish()
}
