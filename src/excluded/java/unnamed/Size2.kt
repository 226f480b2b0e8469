/*
 * Packs a width and height into one Long as two 32-bit float bit patterns, width in the high half
 * and height in the low half.
 */
package unnamed

import kotlin.math.min

@JvmInline
value class Size2 internal constructor(
    @PublishedApi
    internal val packedValue: Long
) {
    /**
     * Shifting right moves the high half down, and its bits are read back as the width.
     */
    inline val width: Float get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * Masking keeps only the low 32 bits, which hold the height.
     */
    inline val height: Float get() = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

    inline val isEmpty: Boolean
        get() {
            // Unspecified counts as empty, as does any size with a zero or negative side.
            return packedValue == Unspecified.packedValue ||
                width <= 0f ||
                height <= 0f
        }

    // Sign bits are cleared, so both dimensions are compared by absolute value.
    val minDimension: Float
        inline get() = min(
            Float.fromBits(((packedValue shr 32) and 0x7FFFFFFFL).toInt()),
            Float.fromBits((packedValue and 0x7FFFFFFFL).toInt())
        )

    fun copy(width: Float = this.width, height: Float = this.height): Size2 {
        val v1 = width.toRawBits().toLong() shl 32
        // The mask stops a negative height's sign extension from overwriting the width bits in the
        // high half.
        val v2 = height.toRawBits().toLong() and 0xFFFFFFFF
        return Size2(v1 or v2)
    }

    override fun toString(): String = if (packedValue != Unspecified.packedValue) {
        "Size(${width.format(1)}, ${height.format(1)})"
    } else {
        "Size.Unspecified"
    }

    companion object {
        val Zero: Size2 = Size2(0x0L)

        // Both halves hold a NaN.
        val Unspecified: Size2 = Size2(9205357640488583168L)
    }
}
