/*
 * Gives read-only sets the standard Set equality and hashing. equals accepts any Set that has the
 * same size and contains all of this set's elements, and hashCode sums the element hash codes, so
 * equal sets hash alike in any order. Both walk the elements, so subclasses must supply
 * iterator(), since the base one throws.
 */
package unnamed

/**
 * Base for read-only sets: equality and hash code follow the [Set] contract.
 */
abstract class ReadOnlySet<E> : AbstractCollection<E>(), Set<E>, Collection2<E> {

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is Set<*> -> false
        else -> setsEqual(this, other)
    }

    override fun hashCode(): Int = computeHashCode(this)

    override fun iterator(): Iterator<E> {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    companion object {
        fun setsEqual(s1: Set<*>, s2: Set<*>): Boolean {
            return when {
                // The cheap size test runs first; with equal sizes, one containsAll is enough,
                // because sets hold no duplicates.
                s1.size != s2.size -> false
                else -> s1.containsAll(s2)
            }
        }

        fun computeHashCode(s: Collection<*>): Int {
            var hc = 0
            for (element in s)
                // Kotlin's hashCode on a null receiver gives 0, so a null element adds nothing to
                // the sum.
                hc += element.hashCode() // null elements are allowed
            return hc
        }
    }

}
