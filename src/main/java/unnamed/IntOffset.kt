/*
 * Holds two Int coordinates in one Long. The getters split the Long by shifting and masking, and
 * each operator splits both operands, works on x and y separately and packs the result again.
 */
package unnamed

@JvmInline
value class IntOffset(val packedValue: Long) {
    // x lives in the high 32 bits, y in the low 32 bits
    val x: Int
        get() {
            return (this.packedValue shr 32).toInt()
        }

    val y: Int
        get() {
            // Taking the low 32 bits and calling toInt restores the sign, so a packed value of
            // 0x00000001FFFFFFFF gives x 1 and y −1.
            return (this.packedValue and 4294967295L).toInt()
        }

    fun copy(x: Int = this.x, y: Int = this.y): IntOffset {
        // Without the mask on y, sign extension of a negative y would fill x's bits with ones.
        return IntOffset((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))
    }

    operator fun plus(other: IntOffset): IntOffset {
        return IntOffset(((this.x + other.x).toLong() shl 32) or ((this.y + other.y).toLong() and 0xFFFFFFFFL))
    }

    operator fun minus(other: IntOffset): IntOffset {
        return IntOffset(((this.x - other.x).toLong() shl 32) or ((this.y - other.y).toLong() and 0xFFFFFFFFL))
    }

    operator fun unaryMinus(): IntOffset {
        return IntOffset(((-this.x).toLong() shl 32) or ((-this.y).toLong() and 0xFFFFFFFFL))
    }

    override fun toString(): String {
        return "($x, $y)"
    }

    companion object {
        val Zero = IntOffset(0L)

        // x and y both Int.MAX_VALUE
        val Max = IntOffset(0x7FFFFFFF7FFFFFFFL)
    }
}
