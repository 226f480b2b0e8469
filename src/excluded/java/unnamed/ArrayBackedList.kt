/*
 * A sparse store over a growable array: set fills a slot and size counts the filled slots, while
 * get and the iterator read the slots, the iterator skipping empty ones.
 */
package unnamed

/**
 * Does not allow null values
 */
class ArrayBackedList(
  private var items: Array<Any?> = arrayOfNulls(20),
  private var size: Int = 0
) : IndexedCollection() {

  override fun getSize(): Int = size

  override fun set(index: Int, element: Any) {
    ensureCapacity(index)
    // Only a previously empty slot raises size, so overwriting a slot keeps the count.
    if (items[index] == null) size++
    items[index] = element
  }

  override fun get(index: Int): Any? = items.getOrNull(index)

  private fun ensureCapacity(index: Int) {
    if (items.size > index) return
    // double the capacity until the index fits
    var newSize = items.size

    do {
      // With 20 slots and index 50, the capacity goes to 40 and then 80.
      newSize *= 2
    } while (newSize <= index)

    items = items.copyOf(newSize)
  }

  override fun iterator(): Iterator<Any> {
    return object : BaseIterator<Any>() {
      var index: Int = -1

      override fun computeNext() {
        // get index of next item
        do {
          index++
        } while (index < items.size && items[index] == null)

        if (index >= items.size) {
          done()
          return
        }
        setNext(items[index]!!)
      }

    }
  }
}
