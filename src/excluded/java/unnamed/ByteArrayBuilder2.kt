/*
 * Appends bytes as unsigned values to a growable UByteArray, with index counting the bytes
 * written. array and toByteArray both return a copy trimmed to that count.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
public class ByteArrayBuilder2(
    initialArray: UByteArray
) : ResizableBuffer<UByteArray>() {
    @PublishedApi
    @Suppress("PropertyName")
    internal var _array: UByteArray = initialArray
    private var index: Int = _array.size

    init {
        ensureCapacity(10)
    }

    override val array: UByteArray
        get() = toByteArray()
    override val capacity: Int get() = index

    override fun ensureCapacity(element: Int) {
        if (_array.size < element) {
            // Grows to at least double the current size, e.g. size 8 asked for 10 becomes max(10,
            // 16) = 16.
            val newSize = element.coerceAtLeast(_array.size * 2)
            _array = _array.copyOf(newSize)
        }
    }

    fun append(b: Byte) {
        ensureCapacity()
        _array[capacity] = b.toUByte()
        index++
    }

    fun toByteArray() = _array.copyOf(capacity)
}
