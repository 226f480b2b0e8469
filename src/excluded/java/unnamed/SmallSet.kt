/*
 * The form that elements holds is chosen solely by currentSize, and contains, add and iterator all
 * branch on size to pick their cast, so the two must always change together. add grows the form
 * one step per new element, and returns false on a duplicate without touching size. Removal is
 * possible only through the iterator of the set form, which calls syncFromSet so elements shrinks
 * back to the form that fits the new size.
 */
package unnamed

import java.util.Collections

// Keeps a single element as a plain value and two to four elements in an array. Once a fifth
// element is added, the elements move into a LinkedHashSet.
class SmallSet<Element> : SizedSet<Element>() {
    /**
     * Selects which cast elements gets; it changes only through setSize.
     */
    private var currentSize: Int = 0
    internal var elements: Any? = null

    override val size: Int
        get() = this.currentSize

    override fun clear() {
        this.elements = null
        this.setSize(0)
    }

    override fun contains(element: Element): Boolean {
        if (this.size == 0) {
            return false
        } else if (this.size == 1) {
            return this.elements == element
        } else {
            if (this.size < 5) {
                @Suppress("UNCHECKED_CAST")
                val existingArray = elements as Array<Element>
                // A linear scan of at most four equals calls.
                return element in existingArray
            } else {
                @Suppress("UNCHECKED_CAST")
                return (elements as Set<Element>).contains(element)
            }
        }
    }

    override fun add(element: Element): Boolean {
        if (this.size == 0) {
            this.elements = element
        } else if (this.size == 1) {
            if (this.elements == element) {
                return false
            }

            // The second element turns the single value into a two-slot array holding the old
            // value, then the new one.
            this.elements = arrayOf(elements, element)
        } else if (this.size < 5) {
            @Suppress("UNCHECKED_CAST")
            val existingArray = elements as Array<Element>
            if (element in existingArray) {
                return false
            }

            // At size 4 the fifth element moves everything into a LinkedHashSet that keeps
            // insertion order; at 2 or 3 a copy one slot longer takes the element in its last
            // slot, e.g. [a, b] plus c gives [a, b, c].
            val newElements: Any =
                if (this.size == 4) {
                    linkedSetOf(*existingArray).apply { add(element) }
                } else {
                    existingArray.copyOf(this.size + 1).apply { this[lastIndex] = element }
                }
            this.elements = newElements
        } else {
            @Suppress("UNCHECKED_CAST")
            val set = elements as MutableSet<Element>
            // The set rejects the duplicate itself, so size stays as it was.
            if (!set.add(element)) {
                return false
            }
        }

        // Reached only for a new element, so size rises by exactly one.
        this.setSize(this.size + 1)
        return true
    }

    fun setSize(newSize: Int) {
        this.currentSize = newSize
    }

    override fun iterator(): MutableIterator<Element> {
        return if (this.size == 0) {
            Collections.emptySet<Element>().iterator()
        } else if (this.size == 1) {
            @Suppress("UNCHECKED_CAST")
            SingleIterator(this.elements as Element)
        } else if (this.size < 5) {
            @Suppress("UNCHECKED_CAST")
            ArrayIterator(elements as Array<Element>)
        } else {
            @Suppress("UNCHECKED_CAST")
            val elementsSet = elements as MutableSet<Element>
            val delegate = elementsSet.iterator()
            // Wrapped so that removing also rewrites elements and size; the bare set iterator
            // would leave currentSize stale.
            object : MutableIterator<Element> {
                override fun hasNext(): Boolean = delegate.hasNext()

                override fun next(): Element = delegate.next()

                override fun remove() {
                    delegate.remove()
                    // If five elements drop to four, the remaining ones go back into an exact-size
                    // array, matching what add would have built.
                    syncFromSet(elementsSet)
                }
            }
        }
    }

    private fun syncFromSet(set: MutableSet<Element>) {
        this.elements = when (set.size) {
            0 -> null
            1 -> set.first()
            in 2..4 -> set.toTypedArray<Any?>()
            else -> set
        }
        this.setSize(set.size)
    }

    class ArrayIterator<Element>(array: Array<Element>) : MutableIterator<Element> {
        val delegate: Iterator<Element> = array.iterator()

        fun unsupportedOperation(): Nothing {
            throw UnsupportedOperationException()
        }

        override fun hasNext(): Boolean {
            return delegate.hasNext()
        }

        override fun next(): Element {
            return delegate.next()
        }

        /**
         * The array and single forms cannot be changed through their iterators.
         */
        override fun remove() {
            unsupportedOperation()
        }
    }

    class SingleIterator<Element>(val value: Element) : MutableIterator<Element> {
        private var _hasNext: Boolean = true

        fun unsupportedOperation(): Nothing {
            throw UnsupportedOperationException()
        }

        override fun hasNext(): Boolean {
            return this._hasNext
        }

        override fun next(): Element {
            // Yields value exactly once; any later call goes to EmptyCheck.noMoreElements().
            if (this._hasNext) {
                this._hasNext = false
                return value
            }

            EmptyCheck.noMoreElements()
            @Suppress("UNCHECKED_CAST")
            return null as Element
        }

        override fun remove() {
            unsupportedOperation()
        }
    }

    companion object {
        @JvmStatic
        fun <Element> empty(): SmallSet<Element> = SmallSet()

        fun <Element> copyOf(collection: Collection<Element>): SmallSet<Element> {
            val retVal = SmallSet<Element>()
            retVal.addAll(collection)
            return retVal
        }
    }
}
