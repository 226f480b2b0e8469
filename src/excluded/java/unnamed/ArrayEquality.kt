/*
 * Compares two nullable object arrays for equal contents through one static helper. After
 * identity, null and length checks it walks both arrays by index in step and picks a comparison
 * for each element pair by runtime type: recursion, java.util.Arrays.equals, a WrappedArrays check
 * on storage(), or plain equals. The first mismatch breaks the loop and fixes the result at false.
 */
package unnamed

import java.util.Arrays

public open class ArrayEquality : ArraysBase() {
  public companion object {
    /**
     * Compares two arrays element by element, descending into nested arrays and
     * comparing primitive and wrapped arrays by their contents.
     */
    @JvmStatic
    public fun deepEquals(first: Array<Any?>?, second: Array<Any?>?): Boolean = when {
      // The same reference, including both being null, counts as equal without looking at any
      // element.
      first === second -> true
      first == null || second == null -> false
      first.size != second.size -> false
      else -> {
        var result = true
        val size = first.size
        var i = 0
        while (i < size) {
          val firstElement = first[i]
          val secondElement = second[i]
          // Identical references, or two nulls, match at once; only pairs that differ reach the
          // type checks below.
          if (firstElement !== secondElement) {
            if (firstElement == null || secondElement == null) {
              result = false
              break
            }
            // When both elements are nested object arrays, the method recurses, so [[1,2]] and a
            // separate [[1,2]] compare equal level by level.
            if (firstElement is Array<*> && secondElement is Array<*>) {
              if (!deepEquals(firstElement as Array<Any?>, secondElement as Array<Any?>)) {
                result = false
                break
              }
            } else if (firstElement is ByteArray && secondElement is ByteArray) {
              if (!Arrays.equals(firstElement, secondElement)) {
                result = false
                break
              }
            } else if (firstElement is ShortArray && secondElement is ShortArray) {
              if (!Arrays.equals(firstElement, secondElement)) {
                result = false
                break
              }
            } else if (firstElement is IntArray && secondElement is IntArray) {
              if (!Arrays.equals(firstElement, secondElement)) {
                result = false
                break
              }
            } else if (firstElement is LongArray && secondElement is LongArray) {
              if (!Arrays.equals(firstElement, secondElement)) {
                result = false
                break
              }
            } else if (firstElement is FloatArray && secondElement is FloatArray) {
              if (!Arrays.equals(firstElement, secondElement)) {
                result = false
                break
              }
            } else if (firstElement is DoubleArray && secondElement is DoubleArray) {
              if (!Arrays.equals(firstElement, secondElement)) {
                result = false
                break
              }
            } else if (firstElement is CharArray && secondElement is CharArray) {
              if (!Arrays.equals(firstElement, secondElement)) {
                result = false
                break
              }
            } else if (firstElement is BooleanArray && secondElement is BooleanArray) {
              if (!Arrays.equals(firstElement, secondElement)) {
                result = false
                break
              }
            } else if (firstElement is ByteArrays2 && secondElement is ByteArrays2) {
              if (!WrappedArrays.byteContentEquals(firstElement.storage(), secondElement.storage())) {
                result = false
                break
              }
            } else if (firstElement is ShortArraysKt && secondElement is ShortArraysKt) {
              if (!WrappedArrays.shortContentEquals(firstElement.storage(), secondElement.storage())) {
                result = false
                break
              }
            } else if (firstElement is WrappedIntArray && secondElement is WrappedIntArray) {
              if (!WrappedArrays.intContentEquals(firstElement.storage(), secondElement.storage())) {
                result = false
                break
              }
            } else if (firstElement is WrappedLongArray && secondElement is WrappedLongArray) {
              if (!WrappedArrays.longContentEquals(firstElement.storage(), secondElement.storage())) {
                result = false
                break
              }
            } else if (firstElement != secondElement) {
              result = false
              break
            }
          }
          i++
        }
        // The result is still true only when the loop reached the end without a break.
        result
      }
    }
  }
}
