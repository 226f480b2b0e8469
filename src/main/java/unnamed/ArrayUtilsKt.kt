package unnamed

/**
 * Create a new array of the desired [size], with all elements initially null.
 *
 * @param size The number of elements to include in the new array
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T> newNullArray(size: Int): Array<T?> {
    // A negative size throws IllegalArgumentException; zero gives an empty array.
    require(size >= 0) { "capacity must be non-negative." }
    // The array's runtime element type is Any?, not T, so this cast is unchecked.
    return arrayOfNulls<Any?>(size) as Array<T?>
}

/**
 * Return a copy of this array resized to [trimmedSize].
 */
internal inline fun <reified T> Array<T?>.copyArray(trimmedSize: Int): Array<T?> = copyOf(trimmedSize)

/**
 * Clear the specified element in the receiver array.
 *
 * @param idx The index within this array to clear
 */
@Suppress("UNCHECKED_CAST")
internal inline fun Array<*>.clearElement(idx: Int) {
    (this as Array<Any?>)[idx] = null
}

/**
 * Clear values from the elements in the receiver array within the range from
 * [startIdx] until [endIdx]
 */
internal inline fun Array<*>.clearRange(startIdx: Int, endIdx: Int) {
    // endIdx is exclusive; if startIdx >= endIdx nothing is cleared.
    for (idx in startIdx until endIdx) {
        clearElement(idx)
    }
}

/**
 * Test region equality for arrays and sublists. Returns true if the
 * region has the list's length and each element equals the list's element.
 */
internal fun <T> Array<T>.regionEqualsList(
    start: Int,
    count: Int,
    otherList: List<T>
): Boolean {
    // The size check comes first, so the list is never read past its end.
    if (count != otherList.size) return false
    for (idx in 0 until count) {
        // start + count must lie within this array; there is no bounds check.
        if (this[start + idx] != otherList[idx]) {
            return false
        }
    }
    return true
}


/**
 * Return hash code for values in the array [start] and [count].
 */
internal fun Array<*>.regionHashCode(start: Int, count: Int): Int {
    var hash = 1
    for (idx in 0 until count) {
        val item = this[start + idx]
        // This matches the List.hashCode formula, so an equal List hashes the same. For example,
        // [1, 2] gives 31 * (31 * 1 + 1) + 2 = 994, and null counts as 0.
        hash = 31 * hash + (item?.hashCode() ?: 0)
    }
    return hash
}

/**
 * Render the bounded region of the receiver to a [String] consistent with [Collection.toString]
 *
 * @param [start] The start index in this array to include
 * @param [count] The number of elements from [start] to include in the output.
 * @param [otherCollection] A [Collection] to represent as `this`
 */
internal fun Array<*>.regionToStringCollection(
    start: Int,
    count: Int,
    otherCollection: Collection<*>
): String = StringBuilder(3 * count + 2).apply {
    // The capacity is only a hint: 2 for the brackets plus 3 per element. It grows as needed.
    append("[")
    for (idx in 0 until count) {
        if (idx > 0) {
            append(", ")
        }
        this@regionToStringCollection[start + idx].also {
            /* Print a placeholder for the collection itself to avoid
             * infinite recursion. */
            if (it === otherCollection) {
                append("(this Collection)")
            } else {
                // A null element appends "null".
                append(it)
            }
        }
    }
    append("]")
}.toString()
