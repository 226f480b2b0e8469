/*
 * Reports playback milestones for media items to MediaAnalytics, firing each milestone once per
 * media id. load takes the current position and total duration, checks them against time
 * thresholds and duration fractions, and calls one private tracker per milestone. Each tracker
 * owns a concurrent map that it marks with putIfAbsent before reporting. reset empties every map
 * so milestones can fire again.
 */
package unnamed

import com.peltador.android.media.common.MediaItem
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.video.VideoReferringSource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/** A playable item is known by its media id. */
private val MediaItem.id: String get() = mediaId

class MediaPlaybackTracker(
    private val analytics: MediaAnalytics
) : VideoSourceLoader {

    /**
     * Each map serves as a set of media ids whose milestone was already handled; the Boolean value
     * is only a marker.
     */
    private val startTracked: ConcurrentMap<String, Boolean> = ConcurrentHashMap()
    private val longWatchTracked: ConcurrentMap<String, Boolean> = ConcurrentHashMap()
    private val quarterTracked: ConcurrentMap<String, Boolean> = ConcurrentHashMap()
    private val halfTracked: ConcurrentMap<String, Boolean> = ConcurrentHashMap()
    private val threeQuarterTracked: ConcurrentMap<String, Boolean> = ConcurrentHashMap()
    private val nearlyCompleteTracked: ConcurrentMap<String, Boolean> = ConcurrentHashMap()

    /**
     * putIfAbsent is atomic and returns null only for the first call with a given id, so that call
     * alone reaches analytics and later ones yield Unit. An item that is not an NYTMediaItem is
     * still marked but sends nothing.
     */
    private fun trackLongWatch(rc: MediaItem) =
        longWatchTracked.putIfAbsent(rc.id, true)?.let { Unit }
            ?: rc.let { (it as? NYTMediaItem)?.run { analytics.trackLongWatch(this) } ?: Unit }

    private fun trackStart(rc: MediaItem) =
        startTracked.putIfAbsent(rc.id, true)?.let { Unit }
            ?: rc.let { (it as? NYTMediaItem)?.run { analytics.trackStart(this) } ?: Unit }

    private fun trackQuarter(rc: MediaItem) =
        quarterTracked.putIfAbsent(rc.id, true)?.let { Unit }
            ?: rc.let { (it as? NYTMediaItem)?.run { analytics.trackQuarter(this) } ?: Unit }

    private fun trackHalf(rc: MediaItem) =
        halfTracked.putIfAbsent(rc.id, true)?.let { Unit }
            ?: rc.let { (it as? NYTMediaItem)?.run { analytics.trackHalf(this) } ?: Unit }

    private fun trackThreeQuarters(rc: MediaItem) =
        threeQuarterTracked.putIfAbsent(rc.id, true)?.let { Unit }
            ?: rc.let { (it as? NYTMediaItem)?.run { analytics.trackThreeQuarters(this) } ?: Unit }

    private fun trackNearlyComplete(rc: MediaItem) =
        nearlyCompleteTracked.putIfAbsent(rc.id, true)?.let { Unit }
            ?: rc.let { (it as? NYTMediaItem)?.run { analytics.trackNearlyComplete(this) } ?: Unit }

    /**
     * Track media playback milestones.
     *
     * @param rc
     *          The item
     * @param current
     *          Current playback position.
     * @param total
     *          Total duration.
     */
    override fun load(rc: MediaItem, source: VideoReferringSource?, current: Long, total: Long) {

        // More that 3 seconds
        if (current >= startThresholdMillis) {
            trackStart(rc)
        }
        // More that 30 seconds
        if (current >= longWatchThresholdMillis) {
            trackLongWatch(rc)
        }

        // For example, 45000 of 60000 gives 0.75, firing the quarter, half and three-quarter
        // milestones in one call if not yet marked. A zero total makes the ratio infinite for a
        // positive position, so every fraction milestone fires, and NaN at position zero, so none
        // do.
        val percent = current / total.toDouble()

        if (percent >= 0.25) {
            trackQuarter(rc)
        }
        if (percent >= 0.50) {
            trackHalf(rc)
        }
        if (percent >= 0.75) {
            trackThreeQuarters(rc)
        }
        // 0.9f widens to a double just below 0.9, so a ratio of exactly 0.9 passes.
        if (percent >= 0.9f) {
            trackNearlyComplete(rc)
        }
    }

    /**
     * Clear all viewed items, doing so will cause all the tracking methods to fire, allowing the item to be tracked
     * again.
     */
    override fun reset() {
        quarterTracked.clear()
        halfTracked.clear()
        threeQuarterTracked.clear()
        nearlyCompleteTracked.clear()

        startTracked.clear()
        longWatchTracked.clear()
    }

    companion object {
        /**
         * current is compared directly against these millisecond values, so it must be in
         * milliseconds too.
         */
        private val startThresholdMillis = 3000L
        private val longWatchThresholdMillis = 30_000L
    }
}
