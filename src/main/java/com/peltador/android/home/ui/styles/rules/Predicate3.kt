/*
 * Boolean-valued Predicate2 nodes evaluated against env, a lookup from question names to values.
 * evaluate returns the evaluate2 result, so a predicate can also be an operand of a
 * ComparisonPredicate. The leaves are True and False. Comparison applies an Operator to two
 * Predicate2 values, and Not, And and Or combine other predicates. Each variant computes its own
 * priority for Predicate2.
 */
package com.peltador.android.home.ui.styles.rules

/**
 * The private constructor keeps every subclass inside this sealed class.
 */
sealed class Predicate3 private constructor(priority: Int) : Predicate2(priority) {


    abstract fun evaluate2(env: Function1<String, Any>): Boolean

    /**
     * Whether the predicate holds where [env] answers the variables; a variable it cannot answer
     * is null, which the comparisons order before any value.
     */
    @Suppress("UNCHECKED_CAST")
    fun matches(env: (String) -> Any?): Boolean = evaluate2(env as (String) -> Any)


    /**
     * The Boolean comes back as Any, which lets predicates nest anywhere a Predicate2 value is
     * expected.
     */
    override fun evaluate(env: Function1<String, Any>): Any =
        evaluate2(env)


    object TruePredicate : Predicate3(priority = 1) {
        override fun evaluate2(env: (question: String) -> Any) =
            true
    }

    object FalsePredicate : Predicate3(priority = 1) {
        override fun evaluate2(env: (question: String) -> Any) =
            false
    }


    /**
     * Priority is the sum of both sides; comparing two Questions, for example, gives 1 + 1 = 2.
     */
    class ComparisonPredicate(
        private val lhs: Predicate2,
        private val op: Operator,
        private val rhs: Predicate2
    ) : Predicate3(lhs.priority + rhs.priority) {
        /**
         * Both sides are evaluated, left first, before op sees their results, so there is no
         * short-circuit here.
         */
        override fun evaluate2(
            env: (question: String) -> Any
        ) =
            op(lhs.evaluate(env), rhs.evaluate(env))

        /**
         * Equality is structural over lhs, op and rhs, and hashCode combines the same three
         * fields, so equal predicates hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ComparisonPredicate) return false

            if (lhs != other.lhs) return false
            if (op != other.op) return false
            if (rhs != other.rhs) return false

            return true
        }

        override fun hashCode(): Int {
            var result = lhs.hashCode()
            result = 31 * result + op.hashCode()
            result = 31 * result + rhs.hashCode()
            return result
        }

        override fun toString(): String {
            return "Comparison(lhs=$lhs, op=$op, rhs=$rhs)"
        }


    }

    class NotPredicate(private val operand: Predicate3) : Predicate3(
        priority = operand.priority
    ) {
        override fun evaluate2(env: (question: String) -> Any) =
            !operand.evaluate2(env)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotPredicate) return false

            if (operand != other.operand) return false

            return true
        }

        override fun hashCode(): Int {
            return operand.hashCode()
        }

        override fun toString(): String {
            return "Not(operand=$operand)"
        }


    }

    /**
     * Priority is the operand count, not a sum: an And of three comparisons each of priority 2 has
     * priority 3, and an empty And has 0.
     */
    class AndPredicate(private val operands: List<Predicate3>) : Predicate3(
        priority = operands.size
    ) {
        /**
         * all stops at the first false operand and returns true for an empty list.
         */
        override fun evaluate2(env: (question: String) -> Any) =
            operands.all {
                it.evaluate2(env)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AndPredicate) return false

            if (operands != other.operands) return false

            return true
        }

        override fun hashCode(): Int {
            return operands.hashCode()
        }

        override fun toString(): String {
            return "And(operands=$operands)"
        }


    }

    /**
     * Priority is the highest operand priority, or 0 when the list is empty.
     */
    class OrPredicate(private val operands: List<Predicate3>) : Predicate3(
        priority = operands.map { it.priority }.maxOrNull() ?: 0
    ) {
        // any stops at the first true operand and returns false for an empty list.
        override fun evaluate2(env: (question: String) -> Any) =
            operands.any {
                it.evaluate2(env)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrPredicate) return false

            if (operands != other.operands) return false

            return true
        }

        override fun hashCode(): Int {
            return operands.hashCode()
        }

        override fun toString(): String {
            return "Or(operands=$operands)"
        }


    }

}
