package unnamed

@JvmInline
value class Velocity(
    val packedValue: Long
) {
    /**
     * The horizontal component of this [Velocity], in pixels per second.
     */
    val width: Float get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The vertical component of this [Velocity], in pixels per second.
     */
    val height: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * Returns a [Velocity] with the given components, defaulting to the ones of this [Velocity].
     */
    fun copy(width: Float = this.width, height: Float = this.height): Velocity =
        Velocity((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))

    /**
     * Returns a [Velocity] with both components of this [Velocity] multiplied by [scalar].
     */
    operator fun times(scalar: Float): Velocity {
        // The upper 32 bits hold the width's float bits and the lower 32 bits hold the height's.
        val x = Float.fromBits((packedValue shr 32).toInt()) * scalar
        val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()) * scalar
        // Masking y to its low 32 bits stops a negative value's sign extension from overwriting x.
        // For example, -1f has raw bits 0xBF800000, and toLong turns that into 0xFFFFFFFFBF800000.
        return Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    operator fun plus(other: Velocity): Velocity {
        val x = Float.fromBits((packedValue shr 32).toInt()) + Float.fromBits((other.packedValue shr 32).toInt())
        val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()) +
            Float.fromBits((other.packedValue and 0xFFFFFFFFL).toInt())
        return Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    operator fun minus(other: Velocity): Velocity {
        val x = Float.fromBits((packedValue shr 32).toInt()) - Float.fromBits((other.packedValue shr 32).toInt())
        val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()) -
            Float.fromBits((other.packedValue and 0xFFFFFFFFL).toInt())
        return Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }


    companion object {
        /**
         * A [Velocity] with zero magnitude.
         */
        val Zero: Velocity = Velocity(0L)
    }

    override fun toString() = "($width, $height) px/sec"
}
