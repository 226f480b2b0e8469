package unnamed

import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.math.max

/**
 * Tracks frame drawing metrics for jank (Slow Frames and Freeze Frames) of a view.
 *
 * Elapsed durations are recorded in nano seconds in a [FrameRecordBuffer].
 */
class FrameStatsTracker(
    /**
     * The view start time in nano secs.
     */
    private val viewStartTimeNs: Long = 0L,
    /**
     * The [FrameRecordBuffer] instance.
     */
    internal val frameRecords: FrameRecordBuffer,

    /**
     * The total frames rendering duration so far since the [viewStartTimeNs]
     */
    @Volatile
    internal var totalFramesDuration: Long = 0L,

    /**
     * The slow frames rendering duration so far since the [viewStartTimeNs]
     */
    @Volatile
    internal var slowFramesDuration: Long = 0L,

    /**
     * The freeze frames rendering duration so far since the [viewStartTimeNs]
     */
    @Volatile
    internal var freezeFramesDuration: Long = 0L,

    /**
     * The min threshold for the current lifetime of bound view (Activity etc)
     */
    private val minViewLifetimeThreshold: Long = 0L,
) {
    /**
     * The buffer is backed by a ConcurrentLinkedDeque, which allows concurrent adds and reads.
     */
    constructor(
        viewStartTimeNs: Long,
        maxCapacity: Int,
        minViewLifetimeThreshold: Long
    ) : this(
        minViewLifetimeThreshold = minViewLifetimeThreshold,
        viewStartTimeNs = viewStartTimeNs,
        frameRecords = FrameRecordBuffer(maxCapacity, ConcurrentLinkedDeque()),
    )

    /**
     * The immutable snapshot data object that contains consistent metrics data and can be safely
     * accessed from other threads.
     */
    data class Snapshot(
        val viewStartedTimeStamp: Long,
        val slowFramesRecords: List<FrameRecord>,
        val totalFramesDurationNs: Long,
        val slowFramesDurationNs: Long,
        val freezeFramesDuration: Long,
        val minViewLifetimeThresholdNs: Long
    ) {

        /**
         * The method that returns slow rendering frames ratio per seconds (or 1000 ms).
         *
         * If the view lifetime does not meet the [minViewLifetimeThresholdNs] calculation is
         * skipped and returns 0
         *
         * ```
         *
         * Slow Frame Ratio = ( Slow Frame Duration / Total Frame Duration for current Lifetime) * 1000ms
         *
         * ```
         *
         */
        fun getSlowFrameRatio(currentTimeStampNs: Long): Double {
            // All timestamps and the threshold are in nanoseconds. A lifetime not above the
            // threshold gives 0, as does a view with no frame duration. Example: 20 ms slow out of
            // 100 ms total gives 0.2 * 1000 = 200.
            val viewDuration = currentTimeStampNs - viewStartedTimeStamp
            return if (viewDuration <= minViewLifetimeThresholdNs) {
                0.0
            } else {
                if (totalFramesDurationNs > 0) {
                    (slowFramesDurationNs.toDouble() / totalFramesDurationNs.toDouble()) * 1000.0
                } else {
                    0.0
                }
            }
        }

        /**
         * The method that returns freeze rendering frames ratio for 1 hr.
         *
         * If the view lifetime does not meet the [minViewLifetimeThresholdNs] calculation is
         * skipped and returns 0
         *
         * ```
         *
         * Freeze Frames Ratio = ( Freeze Frames Render Duration / Current lifetime of view ) * 3600 (hour in sec)
         *
         * ```
         *
         */
        fun getFreezeFramesPerHour(currentTimeStampNs: Long): Double {
            // A current time before the view start gives a negative lifetime and returns 0 while
            // the threshold is not negative.
            val viewDuration = currentTimeStampNs - viewStartedTimeStamp
            return if (viewDuration <= minViewLifetimeThresholdNs) {
                0.0
            } else {
                // Example: 50 ms of freeze over a 10 s lifetime gives 0.005 * 3600 = 18. The max
                // keeps the result from going negative.
                max(
                    0.0,
                    ((freezeFramesDuration.toDouble() / viewDuration.toDouble()) * 3600.0),
                )
            }
        }
    }

    /**
     * Each counter is read once at call time; the ratio methods then use only these captured
     * values and a caller-supplied time.
     */
    fun takeSnapshot() = Snapshot(
        viewStartedTimeStamp = viewStartTimeNs,
        slowFramesRecords = frameRecords.toList(),
        totalFramesDurationNs = totalFramesDuration,
        slowFramesDurationNs = slowFramesDuration,
        freezeFramesDuration = freezeFramesDuration,
        minViewLifetimeThresholdNs = minViewLifetimeThreshold,
    )

    fun getLatestFrame(): FrameRecord = frameRecords.last()

    companion object
}
