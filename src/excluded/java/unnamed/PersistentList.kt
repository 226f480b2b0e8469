/*
 * An immutable list that keeps at most 32 elements in one flat array and grows by copying that
 * array. Once an addition would pass 32 elements, the work moves to a PersistentVectorBuilder.
 * Reads index straight into the array after a bounds check.
 */
package unnamed


import kotlinx.collections.immutable.ImmutableList
import java.util.Arrays
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder

internal class PersistentList<E>(@JvmField val elements: Array<Any?>) :
    AbstractPersistentList<E>(), ImmutableList<E> {
    companion object {
        /**
         * One empty instance serves every element type, and the unchecked cast below works because
         * an empty list never returns an element.
         */
        private val EMPTY = PersistentList<Nothing>(emptyArray())
        internal fun <E> emptyInstance(): PersistentList<E> {
            @Suppress("UNCHECKED_CAST")
            return EMPTY as PersistentList<E>
        }
    }

    init {
        Assertions.assertTrue(elements.size <= 32)
    }

    override fun builder(): PersistentCollectionList.Builder<E> {
        // The builder starts with no root, and this list's array becomes its tail.
        return PersistentVectorBuilder(this, null, elements, 0)
    }

    override fun addAll(c: Collection<E>): PersistentCollectionList<E> {
        // A combined size of 32 stays flat: 30 plus 2 gives a copied array of 32, while 30 plus 3
        // goes through the builder.
        return if ((size + c.size) <= 32) {
            val newElements = Arrays.copyOf(elements, size + c.size)
            var index = size
            for (element in c) {
                newElements[index++] = element
            }
            PersistentList(newElements)
        } else {
            builder().apply { addAll(c) }.build()
        }
    }

    override val size: Int
        get() = elements.size

    override fun get(index: Int): E {
        ListIndexChecks.checkElementIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return elements[index] as E
    }

    override fun indexOf(element: E): Int {
        return ArrayUtils3.indexOf(elements, element)
    }

    override fun lastIndexOf(element: E): Int {
        return ArrayUtils3.lastIndexOf(elements, element)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        // The start position may equal size, which gives an iterator at the end.
        ListIndexChecks.checkPositionIndex(index, size)
        return ArrayBufferIterator(elements, index, size)
    }
}
