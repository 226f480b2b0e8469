/*
 * Holds two Longs; second defaults to first, so LongPair(5) holds 5 and 5.
 */
package unnamed

class LongPair(val first: Long, val second: Long = first) {
    inline fun ofFirst() = LongPair(first)
    inline fun ofSecond() = LongPair(second)
    inline fun swapped() = LongPair(second, first)
}
