package unnamed

import androidx.compose.animation.core.RepeatMode

class InfiniteRepeatableSpec<T, V>(
    val animation: Response3<T, V>,
    val repeatMode: RepeatMode,
    initialStartOffset: PlayTimeOffset
) : ThreePointInterpolator<T, V> {

    /**
     * One iteration includes the delay. For example, 300 ms plus 100 ms gives 400,000,000 ns. This
     * must be nonzero, because wrapPlayTime divides by it.
     */
    val durationNanos = (animation.durationMillis + animation.delayMillis) * 1_000_000L

    override val isInfiniteIterations: Boolean
        get() = true

    /**
     * Scaled by 1,000,000 like the durations. It is added to every play time.
     */
    val startOffsetNanos = initialStartOffset.value * 1_000_000L

    override fun computeIndex(
        initialValue: AnchorPoint<T, V>,
        targetValue: AnchorPoint<T, V>,
        initialVelocity: AnchorPoint<T, V>
    ): Long {
        // We can know the exact number of iterations this will run before a finite animation
        // reaches the end. However, that isn't the case for an infinite repeatable animation.
        return Long.MAX_VALUE
    }

    override fun interpolateAt(
        playTime: Long,
        initialValue: AnchorPoint<T, V>,
        targetValue: AnchorPoint<T, V>,
        initialVelocity: AnchorPoint<T, V>
    ): AnchorPoint<T, V> =
        animation.interpolateAt(
            playTime = wrapPlayTime(playTime),
            initialValue = initialValue,
            targetValue = targetValue,
            // only compute the end velocity once `playTime` exceeds the duration
            initialVelocity = selectEndValue(playTime, initialValue, initialVelocity, targetValue)
        )

    override fun interpolateBack(
        playTime: Long,
        initialValue: AnchorPoint<T, V>,
        targetValue: AnchorPoint<T, V>,
        initialVelocity: AnchorPoint<T, V>
    ): AnchorPoint<T, V> =
        animation.interpolateBack(
            wrapPlayTime(playTime), initialValue, targetValue,
            // only compute the end velocity once `playTime` exceeds the duration
            initialVelocity = selectEndValue(playTime, initialValue, initialVelocity, targetValue)
        )

    // offset play time and return phase (based on repeat mode)
    private fun wrapPlayTime(
        playTime: Long
    ): Long {
        // A total at or before zero clamps to the start of the first iteration.
        return if (startOffsetNanos + playTime <= 0) {
            0
        } else {
            val totalDuration = startOffsetNanos + playTime
            val phase = totalDuration / durationNanos
            // Reverse mirrors odd phases. With durationNanos 400, a total of 1000 is phase 2 and
            // maps to 200. A total of 500 is phase 1 and maps to 800 - 500 = 300.
            if (repeatMode == RepeatMode.Restart || phase % 2 == 0L) {
                // where the duration starts
                totalDuration - phase * durationNanos
            } else {
                // where the duration ends
                (phase + 1) * durationNanos - totalDuration
            }
        }
    }

    // return `initialVelocity` unless `playTime` exceeds the duration
    private fun selectEndValue(
        playTime: Long,
        initialValue: AnchorPoint<T, V>,
        initialVelocity: AnchorPoint<T, V>,
        targetValue: AnchorPoint<T, V>
    ) = if (startOffsetNanos + playTime > durationNanos) {
        // Once past the first iteration, this uses the velocity at the end of one duration,
        // measured from the offset start.
        animation.interpolateBack(
            durationNanos - startOffsetNanos, initialValue, targetValue, initialVelocity
        )
    } else {
        initialVelocity
    }
}
