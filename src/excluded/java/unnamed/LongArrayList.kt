/*
 * Growable list of longs over a LongArray: add appends after the current count, and toArray copies
 * out only the first count entries.
 */
package unnamed

class LongArrayList (private var values: LongArray) : ResizableBuffer() {
    private var size: Int = LongArrays.size(values)
    init {
        setCapacity(10)
    }

    override val buffer: Any
        get() = LongArrays.box(toArray())

    override fun setCapacity(capacity: Int) {
        if (LongArrays.size(values) < capacity) {
            values = LongArrays.wrap(values.copyOf(capacity.coerceAtLeast(LongArrays.size(values) * 2)))
        }
    }

    override val capacity: Int
        get() = size

    fun add(value: Long) {
        setCapacity()
        // capacity returns the element count, so the value lands at index count and count becomes
        // count + 1.
        LongArrays.set(values, capacity.also { size = it + 1 }, value)
    }

    fun toArray(): LongArray {
        return LongArrays.wrap(values.copyOf(capacity))
    }
}
