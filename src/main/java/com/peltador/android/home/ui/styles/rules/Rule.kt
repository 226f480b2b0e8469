/*
 * Builds comparison functions for style rules by turning a predicate on the sign of compareValues
 * into a check on two values of the same type. Strings are compared without regard to case.
 */
package com.peltador.android.home.ui.styles.rules

import kotlin.comparisons.compareValues

/**
 * For example, comparator(false) { it > 0 } gives true for (5, 3). It gives false, the default,
 * for (5, 3.0), because an Int and a Double match no branch.
 */
fun comparator (defaultValue : Boolean, predicate: (Int) -> Boolean) = buildComparator( defaultValue, predicate)

// Compares two values of the same supported type; any other combination yields defaultValue
fun buildComparator (defaultValue : Boolean = false,  predicate: (Int) -> Boolean) = { a: Any?, b: Any? ->
    when {
        (a == null || a is Int) && (b == null || b is Int) -> predicate( compareValues(a as Int?, b as Int?))
        (a == null || a is Double) && (b == null || b is Double) -> predicate( compareValues(a as Double?, b as Double?))
        (a == null || a is String) && (b == null || b is String) -> predicate( compareValues((a as String?)?.lowercase(), (b as String?)?.lowercase()))
        (a == null || a is Boolean) && (b == null || b is Boolean) -> predicate( compareValues(a as Boolean?, b as Boolean?))
        else -> defaultValue
    }
}
