/*
 * Keeps a mutable set of any elements, null included, in two parallel arrays, hashes and values,
 * whose used slots run from 0 to size. Each lookup goes through indexOf, which delegates to
 * ArraySetOps and returns either the slot of a match or the bitwise inverse of the slot where the
 * element would go. add and removeAt shift the tail of both arrays to open or close that slot.
 * When more room is needed, ArraySetOps.allocateArrays sets up new arrays and the old contents are
 * copied back in. Each mutation compares size before and after, and reports a change through
 * ModificationGuard.
 */
package unnamed

class ArraySet(capacity: Int = 0) : MutableSet<Any?> {
    /**
     * Hash of the element at each slot; values holds the element at the same slot, so both arrays
     * are always shifted and copied together.
     */
    var hashes: IntArray = EmptyArrays.INTS
    var values: Array<Any?> = EmptyArrays.OBJECTS
    /**
     * Number of slots in use; entries at or past it are spare capacity.
     */
    override var size = 0
    /**
     * Copies only the used slots, so the result has exactly size entries.
     */
    fun toArray(): Array<Any?> = values.copyOfRange(0, size)

    /**
     * A positive capacity pre-allocates room; zero or less keeps the shared empty arrays until the
     * first add.
     */
    init {
        if (capacity > 0) {
            ensureCapacity(capacity)
        }
    }

    override fun add(element: Any?): Boolean {
        val oSize = size
        var index: Int
        var hash: Int

        // A null element gets hash 0 and is found by the null-specific search.
        if (element == null) {
            hash = 0
            index = indexOf(null)
        } else {
            hash = element.hashCode()
            index = ArraySetOps.indexOf(this, element, hash)
        }

        if (index >= 0) {
            return false
        }

        // Turns the not-found result into the insertion slot, e.g. -3 becomes 2.
        index = index.inv()

        // Grows only when full: under 4 elements goes to 4, 4 to 7 goes to 8, and 8 or more grows
        // by half, e.g. 8 to 12 and 12 to 18.
        if (oSize >= hashes.size) {
            val size: Int = if (oSize >= 8) {
                oSize + (oSize shr 1)
            } else if (oSize >= 4) {
                8
            } else {
                4
            }

            val old = hashes
            val oldVal = values
            ArraySetOps.allocateArrays(this, size)
            // If size changed while new arrays were set up, the add is abandoned and reported
            // instead of copying stale contents.
            if (oSize != this.size) {
                ModificationGuard.onConcurrentModification()
                return false
            }
            if (hashes.isNotEmpty()) {
                old.copyInto(hashes, 0, 0, old.size)
                oldVal.copyInto(values, 0, 0, oldVal.size)
            }
        }

        // Shifts the tail one slot right to free the insertion slot, e.g. inserting at 1 with 3
        // elements moves slots 1..2 to 2..3.
        if (index < oSize) {
            hashes.copyInto(hashes, index + 1, index, oSize)
            values.copyInto(values, index + 1, index, oSize)
        }

        // Writes only if size is unchanged and the slot fits the arrays; otherwise the change is
        // reported and false returned.
        if (oSize == size && index < hashes.size) {
            hashes[index] = hash
            values[index] = element
            size += 1
            return true
        } else {
            ModificationGuard.onConcurrentModification()
        }

        return false
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        val oSize = size
        // Pre-sizes for every element being new, so the adds rarely grow; duplicates only leave
        // spare room.
        ensureCapacity(oSize + elements.size)

        var del = false
        elements.forEach {
            // Stays true once any single add inserted something.
            del = del or add(it)
        }

        return del
    }

    /**
     * Grows the arrays to at least n slots and never shrinks them; only the used prefix is copied
     * across.
     */
    fun ensureCapacity(n: Int) {
        val oSize = size
        if (hashes.size < n) {
            val oHashes = hashes
            val oVals = values

            ArraySetOps.allocateArrays(this, n)


            if (size > 0) {
                oHashes.copyInto(hashes, 0, 0, size)
                oVals.copyInto(values, 0, 0, size)
            }
        }

        if (size != oSize) {
            ModificationGuard.onConcurrentModification()
        }
    }

    override fun clear() {
        if (size != 0) {
            // Drops both arrays for the shared empty ones rather than nulling each slot.
            hashes = EmptyArrays.INTS
            values = EmptyArrays.OBJECTS
            size = 0
        }

        if (size != 0) {
            ModificationGuard.onConcurrentModification()
        }
    }

    override fun contains(element: Any?): Boolean {
        return indexOf(element) >= 0
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        elements.forEach {
            if (!contains(it)) return false
        }

        return true
    }

    /**
     * Equal to any Set of the same size that contains each of this set's elements; a
     * NullPointerException or ClassCastException from the other set's contains counts as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other is Set<*>) {
            if(size != other.size) return false
            return try {
                for(i in 0 until size) {
                    val key = valueAt(i)
                    if(!other.contains(key)) return false
                }
                true
            } catch (e: NullPointerException) {
                false
            } catch (e: ClassCastException) {
                false
            }
        }

        return false
    }
    /**
     * Sums the stored hashes, with null counting as 0, so the result does not depend on slot
     * order.
     */
    override fun hashCode(): Int {
        val hashes = hashes
        var result = 0
        for(i in 0 until size) {
            result += hashes[i]
        }

        return result
    }
    /**
     * Returns the slot of element, or a negative value whose bitwise inverse is where it would be
     * inserted.
     */
    fun indexOf(element: Any?): Int {
        return if (element == null) ArraySetOps.indexOfNull(this) else ArraySetOps.indexOf(this, element, element.hashCode())
    }

    override fun isEmpty(): Boolean = size <= 0

    override fun iterator(): MutableIterator<Any?> = ElementIterator()

    fun removeAt(index: Int): Any? {
        val oSize = size
        val old = values[index]

        // Removing the only element clears the set, which also drops the arrays.
        if (oSize <= 1) {
            // Now empty.
            clear()
            return old
        } else {
            val nSize = oSize - 1
            // Shrinks when there are more than 8 slots and under a third are used: 30 slots
            // holding 9 elements become 9 + 4 = 13 slots, and 8 or fewer elements get 8.
            if (hashes.size > 8 && size < hashes.size / 3) {
                // Shrunk enough to reduce the size of the arrays, keeping room for at least 8 elements.
                val n = if (size > 8) {
                    size + (size shr 1)
                } else {
                    8
                }

                val oldHashes = hashes
                val oldVals = values

                ArraySetOps.allocateArrays(this, n)

                // Copies the parts before and after index into the new arrays, skipping the
                // removed slot.
                if (index > 0) {
                    oldHashes.copyInto(hashes, 0, 0, index)
                    oldVals.copyInto(values, 0, 0, index)
                }
                if (index < nSize) {
                    oldHashes.copyInto(hashes, index, index + 1, oSize)
                    oldVals.copyInto(values, index, index + 1, oSize)
                }
            } else {
                // Shifts the tail left over the removed slot, then nulls the freed last value so
                // it holds no reference.
                if (index < nSize) {
                    hashes.copyInto(hashes, index, index + 1, oSize)
                    values.copyInto(values, index, index + 1, oSize)
                }
                values[nSize] = null
            }

            // Commits the smaller size only if nothing changed size meanwhile; otherwise the
            // change is reported and null returned.
            if (oSize == size) {
                size = nSize
                return old
            } else {
                ModificationGuard.onConcurrentModification()
            }
        }

        return null
    }

    override fun remove(element: Any?): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }

        return false
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var ret = false
        elements.forEach {
            ret = ret or remove(it)
        }

        return ret
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        var ret = false
        // Walks from the end so each removeAt shift only moves elements already checked.
        for(i in size-1 downTo 0) {
            if(!elements.contains(values[i])) {
                removeAt(i)
                ret = true
            }
        }

        return ret
    }

    fun valueAt(index: Int): Any? = values[index]

    fun <T : Any?>toArray(array: Array<T>): Array<T> {
        // Copies the used slots into the array returned by ToArrayHelper.resize for this size.
        val ret = ToArrayHelper.resize(array, size)
        @Suppress("UNCHECKED_CAST")
        (values as Array<T>).copyInto(ret, 0, 0, size)
        return ret
    }

    /**
     * Return a string representation of this set.
     */
    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }

        // Starts with room for about 14 characters per element.
        val buffer = StringBuilder(size * 14)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }
            val value = valueAt(i)

            // An element that is this set itself prints as a marker, which avoids endless
            // recursion.
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Set)");
            }
        }

        buffer.append('}');
        return buffer.toString()
    }

    /**
     * Walks the set by index; removal goes through removeAt, so arrays and size stay consistent.
     */
    inner class ElementIterator : IndexedIterator<Any?>(size) {
        public override fun getElement(index: Int): Any? = valueAt(index)

        public override fun removeElement(index: Int) {
            removeAt(index)
        }
    }
}
