/*
 * Models keys whose string form is fixed by each subclass: two parts joined by a colon, or two
 * parts concatenated directly.
 */
package unnamed

internal sealed class Key2 {
    protected abstract fun asString(): String

    /**
     * Final, so subclasses shape the text only through asString; for example, PairKey("a","b")
     * prints "a:b".
     */
    final override fun toString(): String = asString()

    data class PairKey(
        val firstPart: String,
        val secondPart: String
    ) : Key2() {
        override fun asString(): String = "$firstPart:$secondPart"
    }

    data class ConcatKey(
        val prefix: String,
        val suffix: String
    ) : Key2() {
        /**
         * With no separator, ConcatKey("ab","c") and ConcatKey("a","bc") print the same text while
         * staying unequal.
         */
        override fun asString(): String = "$prefix$suffix"
    }
}
