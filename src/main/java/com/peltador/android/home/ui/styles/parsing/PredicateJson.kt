/*
 * A recursive JSON predicate in which only type is required; the other fields nest expressions and
 * predicates through lhs, rhs, operand and operands.
 */
package com.peltador.android.home.ui.styles.parsing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PredicateJson(
    val type: PredicateType,
    val lhs: ExpressionJson? = null,
    val op: OperatorJson? = null,
    val rhs: ExpressionJson? = null,
    val operand: PredicateJson? = null,
    val operands: List<PredicateJson>? = null
)
