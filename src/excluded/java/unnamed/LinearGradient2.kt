/*
 * Builds a linear gradient shader from points packed into Longs, with x as the float bits of the
 * high 32 bits and y as the float bits of the low 32 bits. createShader resolves infinite
 * coordinates against the packed size, then repacks both points for the shader factory. equals,
 * hashCode and toString compare, hash and print the packed points and tile mode through their
 * codecs.
 */
package unnamed

import android.graphics.Shader

class LinearGradient2(
    private val colors: List<Color2>,
    private val stops: List<Float>?,
    private val start: Long,
    private val end: Long,
    private val tileMode: Int
) : Gradient() {
    // Coordinates that are positive infinity fall back to the given size.
    override fun createShader(size: Long): Shader {
        // Size is packed the same way, so an infinite start x with size (100f, 50f) takes the high
        // half and becomes 100f, while an infinite y would take 50f.
        val startX = Float.fromBits(
            (if (Float.fromBits((start shr 32).toInt()) == Float.POSITIVE_INFINITY) size shr 32 else start shr 32).toInt()
        )
        val startY = Float.fromBits(
            (if (Float.fromBits((start and 0xffffffffL).toInt()) == Float.POSITIVE_INFINITY) size and 0xffffffffL else start and 0xffffffffL).toInt()
        )
        val endX = Float.fromBits(
            (if (Float.fromBits((end shr 32).toInt()) == Float.POSITIVE_INFINITY) size shr 32 else end shr 32).toInt()
        )
        val endY = Float.fromBits(
            (if (Float.fromBits((end and 0xffffffffL).toInt()) == Float.POSITIVE_INFINITY) size and 0xffffffffL else end and 0xffffffffL).toInt()
        )
        // Repacks x into the high half and y into the low half, masking y so its sign bit cannot
        // spill into x.
        val startOffset = FloatPairCodec.of(
            (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
        )
        val endBitsX = endX.toRawBits().toLong()
        // Same packing as the start point, with the operands of the or swapped.
        val endOffset = FloatPairCodec.of(
            (endY.toRawBits().toLong() and 0xffffffffL) or (endBitsX shl 32)
        )
        return ShaderFactory.linearGradient(startOffset, endOffset, colors, stops, tileMode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradient2) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (!FloatPairCodec.areEqual(start, other.start)) return false
        if (!FloatPairCodec.areEqual(end, other.end)) return false
        if (!TileModeCodec.areEqual(tileMode, other.tileMode)) return false
        return true
    }

    /**
     * Folds each field in declaration order with the usual multiplier of 31, counting null stops
     * as 0.
     */
    override fun hashCode(): Int {
        val colorsHash = colors.hashCode() * 31
        return (((colorsHash + (stops?.hashCode() ?: 0)) * 31 + FloatPairCodec.hash(start)) * 31 +
                FloatPairCodec.hash(end)) * 31 + TileModeCodec.hash(tileMode)
    }

    /**
     * Masking keeps the float exponent bits of both halves, and the xor turns a half to zero only
     * when its exponent is all ones (infinite or NaN). Subtracting one from each half then sets
     * that half's sign bit exactly when it was zero. For start (1f, 1f), 0x3f8000003f800000
     * becomes 0x4000000040000000, then 0x3fffffff3fffffff, with no sign bits, so it is printed.
     */
    override fun toString(): String {
        // A point is only printed when both of its coordinates are finite.
        val startValue =
            if (((((start and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and 0x8000000080000000UL.toLong()) == 0L)
                "start=${FloatPairCodec.format(start)}, " else ""
        val endValue =
            if ((((0x7f8000007f800000L xor (end and 0x7f8000007f800000L)) - 4294967297L) and 0x8000000080000000UL.toLong()) == 0L)
                "end=${FloatPairCodec.format(end)}, " else ""
        return "LinearGradient(colors=$colors, stops=$stops, $startValue$endValue" +
                "tileMode=${TileModeCodec.name(tileMode)})"
    }
}
