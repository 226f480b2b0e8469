package unnamed


import kotlin.jvm.functions.Function1

/**
 * Holds at most 32 elements in one flat array. Anything larger becomes a TrieVector.
 */
internal class PersistentVector(private val buffer: Array<Any?>) :
  AbstractItemList(), ImmutableItemList {

  init {
    assertCondition(buffer.size <= 32)
  }

  override val size: Int
    get() = buffer.size

  override operator fun get(index: Int): Any? {
    checkElementIndex(index, size)
    return buffer[index]
  }

  override fun indexOf(element: Any?): Int = buffer.indexOf(element)

  override fun lastIndexOf(element: Any?): Int = buffer.lastIndexOf(element)

  override fun listIterator(index: Int): ListIterator<Any?> {
    checkPositionIndex(index, size)
    return BufferIterator(buffer, index, size)
  }

  /**
   * Removing the only element returns the shared EMPTY instance.
   */
  override fun removeAt(index: Int): PersistentItemList {
    checkElementIndex(index, size)

    return when {
      size == 1 -> EMPTY
      else -> {
        val newBuffer = buffer.copyOf(size - 1)
        buffer.copyInto(newBuffer, index, index + 1, size)
        PersistentVector(newBuffer)
      }
    }
  }

  override fun set(index: Int, element: Any?): PersistentItemList {
    checkElementIndex(index, size)
    val newBuffer = buffer.copyOf()
    newBuffer[index] = element
    return PersistentVector(newBuffer)
  }

  override fun add(index: Int, element: Any?): PersistentItemList {
    checkPositionIndex(index, size)

    // Inserting at the end is an append, and add(element) also covers the full-buffer case.
    if (index == size) {
      return add(element)
    }
    if (size < 32) {
      // the buffer has room: copy it with the value inserted
      val newBuffer = newBuffer(size + 1)
          .apply {
            buffer.copyInto(this, endIndex = index)
            buffer.copyInto(this, index + 1, index, this@PersistentVector.size)
            this[index] = element
          }
      return PersistentVector(newBuffer)
    } else {
      // the buffer is full
      // insert the argument and drop the last element from the copy
      // the last element moves into a new tail of a trie-based vector
      val newBuffer = buffer.copyOf()
      // Shifts index..30 right by one and drops the old last element. For example, inserting at 5
      // into 32 items moves items 5..30 to 6..31.
      buffer.copyInto(newBuffer, index + 1, index, size - 1)
      newBuffer[index] = element

      val lastValue = buffer[buffer.size - 1]
      val newTail = presizedBufferWith(lastValue)
      // A full buffer of 32 plus one insert gives size 33: a root of 32 and a tail of 1.
      return TrieVector(newBuffer, newTail, size + 1, 0)
    }
  }

  override fun add(element: Any?): PersistentItemList {
    return if (size < 32) {
      // the buffer has room: copy it with the value appended
      val newBuffer = buffer.copyOf(this.size + 1)
          .also { it[size] = element }
      PersistentVector(newBuffer)
    } else {
      // the buffer is full
      // it becomes the root of a trie-based vector with a new tail holding the value
      val newTail = presizedBufferWith(element)
      TrieVector(buffer, newTail, size + 1, 0)
    }
  }

  override fun addAll(c: Collection<Any?>): PersistentItemList =
    if (size + c.size <= 32) {
      // the buffer has room: copy it with the values appended
      val newBuffer = buffer.copyOf(size + c.size)
      var index = size
      for (item in c) {
        newBuffer[index] = item
        index++
      }
      PersistentVector(newBuffer)
    } else {
      // More than 32 in total cannot fit one buffer, so the builder spreads the items into a trie.
      builder().apply { addAll(c) }.build()
    }

  override fun builder(): PersistentItemList.Builder {
    return TrieVectorBuilder(
        this,
        null,
        buffer,
        0
    )
  }

  /**
   * Elements for which the predicate returns true are removed. The buffer is copied only when the
   * first match is found.
   */
  override fun filter(predicate: Function1<Any?, Boolean>): PersistentItemList {
    var newBuffer = buffer
    var newSize = size
    var copied = false
    for (i in 0..<size) {
      val item = buffer[i]
      if (predicate(item)) {
        if (!copied) {
          newBuffer = buffer.copyOf(buffer.size)
          newSize = i
          copied = true
        }
      } else {
        if (copied) {
          newBuffer[newSize++] = item
        }
      }
    }
    return when {
      // Nothing matched, so the same instance is returned without copying.
      newSize == size -> this
      newSize == 0 -> EMPTY
      else -> PersistentVector(newBuffer.copyOfRange(0, newSize))
    }
  }

  fun newBuffer(size: Int) = arrayOfNulls<Any?>(size)

  companion object {
    private val EMPTY = PersistentVector(emptyArray())

    fun empty(): PersistentVector {
      return EMPTY
    }
  }
}
