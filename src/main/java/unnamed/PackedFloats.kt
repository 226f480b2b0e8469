package unnamed

@JvmInline
internal value class PackedFloats(val packedValue: Long) {

    companion object {
        /**
         * Both halves are NaN. A Float comparison cannot detect this value because NaN never
         * equals NaN.
         */
        val Unspecified = pack(Float.NaN, Float.NaN)
    }
}

// The first float is stored in the upper 32 bits, the second in the lower 32 bits.
internal fun pack(
    first: Float,
    second: Float
) = PackedFloats(
    first.toRawBits().toLong().shl(32) or
            (second.toRawBits().toLong() and 0xFFFFFFFF)
)

/**
 * shr copies the sign bit into the upper half, but toInt keeps only the low 32 bits.
 */
internal fun PackedFloats.unpackFirst() = Float.fromBits(packedValue.shr(32).toInt())

internal fun PackedFloats.unpackSecond() = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())
