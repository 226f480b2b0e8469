package com.peltador.android.home.ui.styles.rules

/**
 * Used to compare the values of two expressions.
 */
enum class Operator(
        private val comparison: (Any?, Any?) -> Boolean
) {
    /**
     * Each lambda turns the sign of an integer comparison result into the answer.
     */
    IS_EQUAL_TO(
            buildComparator { comparison -> comparison == 0 }
    ),

    /**
     * This is the only operator that passes defaultValue, setting it to true, so values of
     * different or incomparable types count as not equal.
     */
    IS_NOT_EQUAL_TO(
            buildComparator(defaultValue = true) { comparison -> comparison != 0 }
    ),

    IS_LESS_THAN(
            buildComparator { comparison -> comparison < 0 }
    ),

    IS_GREATER_THAN(
            buildComparator { comparison -> comparison > 0 }
    ),

    IS_LESS_THAN_OR_EQUAL_TO(
            buildComparator { comparison -> comparison <= 0 }
    ),

    IS_GREATER_THAN_OR_EQUAL_TO(
            buildComparator { comparison -> comparison >= 0 }
    );

    /**
     * Lets an operator be called like a function, as in IS_LESS_THAN(a, b).
     */
    operator fun invoke(lhs: Any?, rhs: Any?) : Boolean {
        return comparison.invoke(lhs, rhs)
    }
}
