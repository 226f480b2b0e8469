@file:JvmName("RuleKt")

package com.peltador.android.home.ui.styles.rules

/**
 * Exposes makeComparator outside the module. Inside makeComparator, the two-argument compareValues
 * calls use the standard library version, where null sorts below any value and two nulls are
 * equal. So IS_LESS_THAN(null, 5) is true. Int and Double are never mixed, so 1 compared with 1.0
 * returns defaultValue.
 */
fun compareValues(defaultValue: Boolean, predicate: (Int) -> Boolean): (left: Any?, right: Any?) -> Boolean =
    makeComparator(defaultValue, predicate)

/**
 * Make a comparison function.
 *
 * Notes:
 *   - If either the left or right value is null, the types will be considered equal.
 *   - Strings are converted to lowercase before comparison.
 *   - If the types are not equal or are not comparable, the default value will be returned.
 */
internal fun makeComparator(defaultValue: Boolean = false,
                            predicate: (Int) -> Boolean): (left: Any?, right: Any?) -> Boolean = { left, right ->
    when {
        (left == null || left is Int) && (right == null || right is Int) -> predicate(compareValues(left as? Int, right as? Int))
        (left == null || left is Double) && (right == null || right is Double) -> predicate(compareValues(left as? Double, right as? Double))
        (left == null || left is String) && (right == null || right is String) -> predicate(compareValues((left as? String)?.lowercase(), (right as? String)?.lowercase()))
        (left == null || left is Boolean) && (right == null || right is Boolean) -> predicate(compareValues(left as? Boolean, right as? Boolean))
        else -> defaultValue
    }
}
