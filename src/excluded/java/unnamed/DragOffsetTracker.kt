/*
 * Accumulates a drag offset packed into a Long, with x in the high 32 bits and y in the low 32,
 * and checks it against a threshold along the axis set by orientation. dragOrFling adds each delta
 * and, once the main-axis or total distance reaches the threshold, returns the result of settle,
 * which is the offset moved one threshold back toward zero.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sign

class DragOffsetTracker(var orientation: Orientation? = null, var offset: FloatPairCodec = FloatPairCodec.Zero) {

    fun isSlopeValid(value: FloatPairCodec): Boolean {
        val newOffset = offset + value
        val x = abs(Float.fromBits((newOffset.packedValue shr 32).toInt()))
        val y = abs(Float.fromBits((newOffset.packedValue and 0xffffffffL).toInt()))
        // Both parts are absolute, so the angle from the x axis runs from 0 to 90 degrees; for
        // example, (1, 1) gives 45, which passes for Vertical but not for Horizontal.
        val slopeDegree = atan2(y, x) * 180f / PI
        return when (orientation) {
            Orientation.Vertical -> slopeDegree > 30
            Orientation.Horizontal -> slopeDegree < 30
            null -> false
        }
    }

    fun crossAxisValue(value: FloatPairCodec): Float {
        return if (orientation == Orientation.Horizontal) {
            Float.fromBits((value.packedValue and 0xffffffffL).toInt())
        } else {
            Float.fromBits((value.packedValue shr 32).toInt())
        }
    }

    fun mainAxisValue(value: FloatPairCodec): Float {
        return if (orientation == Orientation.Horizontal) {
            Float.fromBits((value.packedValue shr 32).toInt())
        } else {
            Float.fromBits((value.packedValue and 0xffffffffL).toInt())
        }
    }

    fun dragOrFling(value: FloatPairCodec, velocityThreshold: Float, updateSelfTotal: Boolean = true): FloatPairCodec {
        // With updateSelfTotal false, the sum is used only for the check, and settle still reads
        // the unchanged stored offset.
        val newOffset = if (updateSelfTotal) (offset + value).also { this.offset = it } else offset + value
        val mainAxisTotal = if (orientation == null) newOffset.getDistance() else abs(mainAxisValue(newOffset))
        return if (mainAxisTotal >= velocityThreshold) {
            settle(velocityThreshold)
        } else {
            FloatPairCodec.Unspecified
        }
    }

    fun settle(velocityThreshold: Float): FloatPairCodec {
        val currentOffset = offset
        return if (orientation == null) {
            // Scales the offset to length velocityThreshold along its own direction; for example,
            // (30, 40) with threshold 10 gives (6, 8), so the result is (24, 32).
            val settleOffset = currentOffset / currentOffset.getDistance() * velocityThreshold
            offset - settleOffset
        } else {
            // For example, a main value of 50 with threshold 20 gives 30, and -50 gives -30.
            val mainSettlePosition = mainAxisValue(currentOffset) - sign(mainAxisValue(offset)) * velocityThreshold
            val crossSettlePosition = crossAxisValue(offset)
            // Pack the two axis values back into an offset (x in the high bits, y in the low bits).
            if (orientation == Orientation.Horizontal) {
                FloatPairCodec(
                    (mainSettlePosition.toRawBits().toLong() shl 32) or
                        (crossSettlePosition.toRawBits().toLong() and 0xffffffffL)
                )
            } else {
                FloatPairCodec(
                    (crossSettlePosition.toRawBits().toLong() shl 32) or
                        (mainSettlePosition.toRawBits().toLong() and 0xffffffffL)
                )
            }
        }
    }

    fun reset(value: FloatPairCodec = FloatPairCodec.Zero) {
        offset = value
    }
}
