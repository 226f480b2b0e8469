/*
 * Maps int keys to values with two parallel arrays sorted by key over the first size slots,
 * searched by binary search. Removal leaves a DELETED marker and sets needsGc; indexOfKey,
 * indexOfValue, keyAt, size and valueAt call gc before reading, while put reuses a marked slot or
 * calls gc when the arrays are full. set appends directly when keys arrive in ascending order and
 * falls back to put otherwise.
 */
package unnamed

open class SparseMap(initialCapacity: Int = 10) : Cloneable {
    @JvmField
    internal var size: Int = 0

    @JvmField
    internal var needsGc: Boolean = false

    @JvmField
    internal var keys: IntArray

    @JvmField
    internal var values: Array<Any?>

    /**
     * A zero capacity shares the empty arrays; otherwise idealIntArraySize picks the starting
     * length.
     */
    init {
        if (initialCapacity == 0) {
            keys = ArrayHelpers.EMPTY_INTS
            values = ArrayHelpers.EMPTY_OBJECTS
        } else {
            val desiredSize = ArrayHelpers.idealIntArraySize(initialCapacity)
            keys = IntArray(desiredSize)
            values = arrayOfNulls(desiredSize)
        }
    }

    operator fun set(key: Int, value: Any?) {
        // Appending keeps the keys sorted only when key exceeds the current last key, so equal or
        // smaller keys go through put's search; with keys [2, 5], set(9) appends at index 2.
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value)
            return
        }
        if (needsGc && size >= keys.size) {
            gc()
        }
        val pos = size
        if (pos >= keys.size) {
            val newSize = ArrayHelpers.idealIntArraySize(pos + 1)
            keys = keys.copyOf(newSize)
            values = values.copyOf(newSize)
        }
        keys[pos] = key
        values[pos] = value
        size = pos + 1
    }

    fun clear() {
        val keysSize = size
        // Values are nulled so the map stops holding them; stale keys can stay because size 0
        // hides them.
        val values = values
        for (i in 0 until keysSize) {
            values[i] = null
        }
        size = 0
        needsGc = false
    }

    public override fun clone(): SparseMap =
        (super.clone() as SparseMap).apply {
            // Fresh arrays let the clone change without affecting this map, though both still
            // share the stored values.
            keys = this@SparseMap.keys.copyOf()
            values = this@SparseMap.values.copyOf()
        }

    fun containsKey(key: Int): Boolean {
        return indexOfKey(key) >= 0
    }

    fun get(key: Int): Any? {
        return lookupValue(key)
    }

    fun indexOfKey(key: Int): Int {
        if (needsGc) {
            gc()
        }

        return ArrayHelpers.binarySearch(keys, size, key)
    }

    fun indexOfValue(value: Any?): Int {
        if (needsGc) {
            gc()
        }

        for (i in 0 until size) {
            if (values[i] === value) return i
        }
        return -1
    }

    fun keyAt(index: Int): Int {
        if (needsGc) {
            gc()
        }

        return keys[index]
    }

    fun put(key: Int, value: Any?) {
        var i = ArrayHelpers.binarySearch(keys, size, key)
        if (i >= 0) {
            values[i] = value
        } else {
            // inv turns the negative search result into the insertion point; with keys [2, 5, 9],
            // putting 7 gives i = 2 and 9 shifts to index 3.
            i = i.inv()
            // A removed slot at the insertion point can take the key directly, since the key still
            // sorts between that slot's neighbours.
            if (i < size && values[i] === DELETED) {
                keys[i] = key
                values[i] = value
                return
            }
            if (needsGc && size >= keys.size) {
                // gc can move entries, so the insertion point is searched again.
                gc()
                i = ArrayHelpers.binarySearch(keys, size, key).inv()
            }
            if (size >= keys.size) {
                val newSize = ArrayHelpers.idealIntArraySize(size + 1)
                keys = keys.copyOf(newSize)
                values = values.copyOf(newSize)
            }
            if (size - i != 0) {
                keys.copyInto(keys, i + 1, i, size)
                values.copyInto(values, i + 1, i, size)
            }
            keys[i] = key
            values[i] = value
            size++
        }
    }

    // Marks the slot as deleted; the arrays are compacted lazily by gc().
    fun remove(key: Int) {
        val i = ArrayHelpers.binarySearch(keys, size, key)
        if (i >= 0 && values[i] !== DELETED) {
            values[i] = DELETED
            needsGc = true
        }
    }

    fun replace(key: Int, value: Any?): Any? {
        val index = indexOfKey(key)
        return if (index >= 0) {
            val oldValue = values[index]
            values[index] = value
            oldValue
        } else {
            null
        }
    }

    fun size(): Int {
        if (needsGc) {
            gc()
        }

        return size
    }

    fun valueAt(index: Int): Any? {
        if (needsGc) {
            gc()
        }
        if (index >= values.size) {
            throw ArrayIndexOutOfBoundsException()
        }

        return values[index]
    }

    override fun toString(): String {
        if (size() <= 0) {
            return "{}"
        }

        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key = keyAt(i)
            buffer.append(key)
            buffer.append('=')
            val value = valueAt(i)
            // A map holding itself prints a marker instead of recursing into its own toString.
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }
}
