/*
 * Converts parsed rule JSON into Rule objects for Moshi. fromJson resolves the rule's answer and
 * passes its predicate tree to buildRule. buildRule and buildExpression call each other, because
 * comparison sides are expressions and an expression may itself hold a predicate. Unknown
 * predicate types and unmapped operators become FalsePredicate, while missing required fields
 * throw.
 */
package com.peltador.android.home.ui.styles.parsing

import com.peltador.android.home.ui.styles.rules.ConstantAnswer
import com.peltador.android.home.ui.styles.rules.Predicate2 as Expression
import com.peltador.android.home.ui.styles.rules.Operator
import com.peltador.android.home.ui.styles.rules.Predicate3 as Predicate
import com.peltador.android.home.ui.styles.rules.Predicate3.AndPredicate
import com.peltador.android.home.ui.styles.rules.Predicate3.ComparisonPredicate
import com.peltador.android.home.ui.styles.rules.Predicate3.FalsePredicate
import com.peltador.android.home.ui.styles.rules.Predicate3.NotPredicate
import com.peltador.android.home.ui.styles.rules.Predicate3.OrPredicate
import com.peltador.android.home.ui.styles.rules.Predicate3.TruePredicate
import com.peltador.android.home.ui.styles.rules.Question
import com.peltador.android.home.ui.styles.rules.Rule
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class RuleAdapter {
    /**
     * Maps each node by its type tag; for example, an AND node with two COMPARISON operands yields
     * an AndPredicate holding two ComparisonPredicates, each built recursively.
     */
    private fun buildRule(json: PredicateJson): Predicate =
            when (json.type) {
                PredicateType.TRUE -> TruePredicate
                PredicateType.COMPARISON -> {
                    // The !! on op, lhs, rhs, operand and operands means a node missing the field
                    // its type needs throws NullPointerException.
                    val operator = json.op!!.toOperator()
                    if (operator != null) {
                        val lhs = buildExpression(json.lhs!!)
                        val rhs = buildExpression(json.rhs!!)
                        ComparisonPredicate(lhs, operator, rhs)
                    } else {
                        // An operator with no mapping turns the whole comparison into
                        // FalsePredicate instead of failing the parse.
                        FalsePredicate
                    }
                }
                PredicateType.NOT -> NotPredicate(buildRule(json.operand!!))
                PredicateType.AND -> AndPredicate(json.operands!!.map { buildRule(it) })
                PredicateType.OR -> OrPredicate(json.operands!!.map { buildRule(it) })
                else -> FalsePredicate
            }

    private fun buildExpression(json: ExpressionJson): Expression {
        return when {
            // The checks run in order, so when several fields are set, question wins over answer
            // and answer wins over predicate.
            json.question != null -> Question(json.question)
            json.answer != null -> ConstantAnswer(json.answer.firstNonNullValue())
            json.predicate != null -> buildRule(json.predicate)
            else -> throw Exception("Empty Expression: question, answer or predicate must be specified")
        }
    }

    private fun OperatorJson.toOperator(): Operator? =
        when (this) {
            OperatorJson.IS_EQUAL_TO -> Operator.IS_EQUAL_TO
            OperatorJson.IS_NOT_EQUAL_TO -> Operator.IS_NOT_EQUAL_TO
            OperatorJson.IS_LESS_THAN -> Operator.IS_LESS_THAN
            OperatorJson.IS_GREATER_THAN -> Operator.IS_GREATER_THAN
            OperatorJson.IS_LESS_THAN_OR_EQUAL_TO -> Operator.IS_LESS_THAN_OR_EQUAL_TO
            OperatorJson.IS_GREATER_THAN_OR_EQUAL_TO -> Operator.IS_GREATER_THAN_OR_EQUAL_TO
            else -> null
        }

    /**
     * Moshi calls this for each Rule; a null result from firstNonNullValue stops parsing with the
     * offending rule in the message.
     */
    @FromJson
    fun fromJson(json: RuleJson): Rule = Rule(json.priority, json.question,
            (json.answer).firstNonNullValue() ?: throw Exception("Answer not defined for rule $json"),
            buildRule(json.predicate))

    @ToJson
    fun toJson(predicate: Rule): String {
        throw Exception("Json serialization not supported")
    }
}
