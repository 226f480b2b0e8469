/*
 * Wraps a Byte so that it orders and prints as an unsigned value from 0 to 255.
 */
package unnamed

@JvmInline
value class UnsignedByte(private val data: Byte) : Comparable<UnsignedByte> {

    // Compares the values as unsigned bytes (0..255).
    override fun compareTo(other: UnsignedByte): Int = (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)

    /**
     * Masking lifts negative bytes: byte -1 prints as 255.
     */
    override fun toString(): String = (data.toInt() and 0xFF).toString()

    companion object
}
