package unnamed

// Holds a short that is compared and printed as an unsigned value.
@JvmInline
public value class UShort (private val data: Short) : Comparable<UShort> {

    /**
     * Masking with 0xFFFF gives an unsigned order, so a data value of -1 compares above 1 and
     * prints as 65535.
     */
    override fun compareTo(other: UShort): Int =
        (data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)

    override fun toString(): String = (data.toInt() and 0xFFFF).toString()

    companion object
}
