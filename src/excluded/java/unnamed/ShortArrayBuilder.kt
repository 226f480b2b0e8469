/*
 * Growable UShortArray whose position starts at the initial array's length, so add appends after
 * the existing values, and getBuffer returns a copy cut to position.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
internal class ShortArrayBuilder(
    private var buffer: UShortArray
) : ResizableBuffer<UShortArray>() {
    override var position = buffer.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun getBuffer() = buffer.copyOf(position)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to at least double: a size 3 array asked for 10 becomes 10, and a size 10
            // array asked for 11 becomes 20.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    fun add(value: UShort) {
        ensureCapacity()
        buffer[position++] = value
    }
}
