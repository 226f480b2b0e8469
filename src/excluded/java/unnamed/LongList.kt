/*
 * Growable list of primitive longs that writes into the inherited elements array and size count
 * from LongListBase. Every insertion first calls ensureCapacity, which reallocates the array
 * before any write. Removals shift the tail left with copyInto and lower size. Stale values past
 * size stay in the array.
 */
package unnamed

import kotlin.math.max

class LongList(initialCapacity: Int = 16) : LongListBase(initialCapacity) {
  fun add(element: Long): Boolean {
    // Growth is by at least half: with capacity 16 and size 16, adding asks for 17 and gets
    // max(17, 24) = 24 slots.
    ensureCapacity(size + 1)
    elements[size++] = element
    return true
  }

  /**
   * The parameter shadows the inherited field, so the backing array must be named as
   * this.elements.
   */
  fun addAll(index: Int, elements: LongArray): Boolean {
    if (index !in 0..size) {
      Errors.throwIndexOutOfBounds("")
    }
    if (elements.isEmpty()) {
      return false
    }
    ensureCapacity(size + elements.size)

    // Read only after ensureCapacity, which may have replaced the array.
    val oldArray = this.elements
    if (index != size) {
      // Inserting 3 values at index 2 with size 5 moves slots 2..4 to 5..7, freeing 2..4 for the
      // new values.
      oldArray.copyInto(oldArray, index + elements.size, index, size)
    }
    elements.copyInto(oldArray, index)

    size += elements.size
    return true
  }

  fun clear() {
    // Only the count is reset; the array and its capacity are kept.
    size = 0
  }

  fun ensureCapacity(requested: Int) {
    if (elements.size < requested) {
      // With an empty array, 3 * 0 / 2 is 0, so the requested size is used.
      val newCapacity = max(requested, 3 * elements.size / 2)
      elements = elements.copyOf(newCapacity)
    }
  }

  fun removeAt(index: Int): Long {
    if (index !in 0 until size) Errors.throwIndexOutOfBounds("Index must be between 0 and size")
    val removed = elements[index]
    if (index != size - 1) {
      elements.copyInto(elements, index, index + 1, size)
    }
    size--
    return removed
  }

  fun removeRange(fromIndex: Int, toIndex: Int) {
    if (fromIndex !in 0..size || toIndex !in 0..size) Errors.throwIndexOutOfBounds("Index must be between 0 and size")
    if (toIndex < fromIndex) Errors.throwIllegalArgument("The end index must be < start index")
    if (toIndex != fromIndex) {
      if (toIndex < size) {
        // Removing 1..3 from size 5 copies slots 3..4 down to 1..2, leaving size 3; a range ending
        // at size needs no copy.
        elements.copyInto(elements, fromIndex, toIndex, size)
      }
      size -= toIndex - fromIndex
    }
  }

  operator fun set(index: Int, element: Long): Long {
    if (index !in 0 until size) Errors.throwIndexOutOfBounds("Index must be between 0 and size")
    val prev = elements[index]
    elements[index] = element
    return prev
  }
}
