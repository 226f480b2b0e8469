/*
 * Converts a parsed RuleJson into the Rule model in the FromJson method, which Moshi calls after
 * reading a RuleJson. toPredicate turns the predicate tree into Predicate objects, and it recurses
 * through toExpression whenever an expression holds a predicate. Fields that a predicate's type
 * requires are asserted non-null, so a missing one throws a NullPointerException. Writing a Rule
 * to JSON is not supported.
 */
package com.peltador.android.cards.styles.parsing

import com.peltador.android.cards.styles.rules.Answer
import com.peltador.android.cards.styles.rules.Expression
import com.peltador.android.cards.styles.rules.Operator
import com.peltador.android.cards.styles.rules.Predicate
import com.peltador.android.cards.styles.rules.Predicate.And
import com.peltador.android.cards.styles.rules.Predicate.Comparison
import com.peltador.android.cards.styles.rules.Predicate.False
import com.peltador.android.cards.styles.rules.Predicate.Not
import com.peltador.android.cards.styles.rules.Predicate.Or
import com.peltador.android.cards.styles.rules.Predicate.True
import com.peltador.android.cards.styles.rules.Question
import com.peltador.android.cards.styles.rules.Rule
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class RuleAdapter {

    /**
     * An operator without a mapping yields null, and toPredicate turns that comparison into False
     * rather than an error.
     */
    private fun toOperator(json: OperatorJson): Operator? =
            when (json) {
                OperatorJson.IS_EQUAL_TO -> Operator.IS_EQUAL_TO
                OperatorJson.IS_NOT_EQUAL_TO -> Operator.IS_NOT_EQUAL_TO
                OperatorJson.IS_LESS_THAN -> Operator.IS_LESS_THAN
                OperatorJson.IS_GREATER_THAN -> Operator.IS_GREATER_THAN
                OperatorJson.IS_LESS_THAN_OR_EQUAL_TO -> Operator.IS_LESS_THAN_OR_EQUAL_TO
                OperatorJson.IS_GREATER_THAN_OR_EQUAL_TO -> Operator.IS_GREATER_THAN_OR_EQUAL_TO
                else -> null
            }

    /**
     * Fields are checked in the order question, answer, predicate, so when several are set the
     * first non-null one wins. If all three are null, an exception is thrown.
     */
    private fun toExpression(json: ExpressionJson): Expression =
            when {
                json.question != null -> Question(json.question!!)
                json.answer != null -> Answer(json.answer.value)
                json.predicate != null -> toPredicate(json.predicate)
                else -> throw Exception("Empty Expression: question, answer or predicate must be specified")
            }

    private fun toPredicate(json: PredicateJson): Predicate =
            when (json.type) {
                PredicateType.True -> True
                PredicateType.False -> False
                PredicateType.Comparison -> {
                    // A comparison needs op, lhs and rhs to be present. lhs and rhs are converted
                    // only when the operator has a mapping.
                    val op = toOperator(json.op!!)
                    if (op != null)
                        Comparison(
                                lhs = toExpression(json.lhs!!),
                                op = op,
                                rhs = toExpression(json.rhs!!)
                        )
                    else
                        False
                }
                PredicateType.Not -> {
                    Not(toPredicate(json.operand!!))
                }
                PredicateType.And -> {
                    // And and Or convert each child in list order, so an empty operands list gives
                    // an And or Or with no children.
                    And(json.operands!!.map { toPredicate(it) })
                }
                PredicateType.Or -> {
                    Or(json.operands!!.map { toPredicate(it) })
                }
            }

    @FromJson
    fun fromJson(json: RuleJson): Rule {
        // A rule whose answer value is null throws, and the message names the rule.
        val answer = json.answer.value ?: throw Exception("Answer not defined for rule $json")
        return Rule(
                priority = json.priority,
                question = json.question,
                answer = answer,
                predicate = toPredicate(json.predicate)
        )
    }

    /**
     * This always throws, so any attempt to write a Rule to JSON fails.
     */
    @ToJson
    fun toJson(predicate: Rule): String = throw Exception("Json serialization not supported")
}
