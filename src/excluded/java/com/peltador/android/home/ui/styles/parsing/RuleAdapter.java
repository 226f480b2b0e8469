/*
 * Turns parsed rule JSON into a Rule whose condition is a predicate tree, and refuses to write
 * rules back to JSON. fromJson checks the answer and hands the predicate to parsePredicate, which
 * recurses through NOT, AND and OR nodes. Comparison nodes use parseOperator for the operator and
 * parseExpression for each side. An expression may itself hold a predicate, so the two parsers
 * call each other.
 */
package com.peltador.android.home.ui.styles.parsing;

import com.peltador.android.home.ui.styles.rules.Operator;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import unnamed.AnswerExpression;
import unnamed.Expression;
import unnamed.FromJsonConverter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Predicate;
import unnamed.QuestionExpression;
import unnamed.Rule;
import unnamed.ToJsonConverter;

public final class RuleAdapter {
    /**
     * Builds the predicate according to its JSON type. Each case requires the fields it reads to
     * be non-null, and fails the null check if one is missing.
     */
    private final Predicate parsePredicate(PredicateJson predicateJson) throws Exception {
        Predicate comparison;
        switch (predicateJson.getType()) {
            case TRUE:
                return Predicate.True.INSTANCE;
            case COMPARISON:
                OperatorJson operatorJson = predicateJson.getOperator();
                Intrinsics.checkNotNull(operatorJson);
                Operator operator = parseOperator(operatorJson);
                // If parseOperator gives null, the whole comparison becomes False, and neither
                // side is parsed or null-checked.
                if (operator == null) {
                    comparison = null;
                } else {
                    ExpressionJson lhsJson = predicateJson.getLhs();
                    Intrinsics.checkNotNull(lhsJson);
                    Expression lhs = parseExpression(lhsJson);
                    ExpressionJson rhsJson = predicateJson.getRhs();
                    Intrinsics.checkNotNull(rhsJson);
                    Expression rhs = parseExpression(rhsJson);
                    comparison = new Predicate.Comparison(lhs, operator, rhs);
                }
                return comparison == null ? Predicate.False.INSTANCE : comparison;
            case NOT:
                PredicateJson negatedJson = predicateJson.getPredicate();
                Intrinsics.checkNotNull(negatedJson);
                return new Predicate.Not(parsePredicate(negatedJson));
            case AND:
                Iterable<PredicateJson> andPredicates = predicateJson.getPredicates();
                Intrinsics.checkNotNull(andPredicates);
                // The list is sized from the input when it is a collection, otherwise with room
                // for 10. Children keep their JSON order, and an empty list still yields an And
                // node.
                ArrayList andList = new ArrayList(CollectionsKt.collectionSizeOrDefault(andPredicates, 10));
                for (PredicateJson childJson : andPredicates) {
                    andList.add(RuleAdapter.this.parsePredicate(childJson));
                }
                return new Predicate.And(andList);
            case OR:
                Iterable<PredicateJson> orPredicates = predicateJson.getPredicates();
                Intrinsics.checkNotNull(orPredicates);
                ArrayList orList = new ArrayList(CollectionsKt.collectionSizeOrDefault(orPredicates, 10));
                for (PredicateJson childJson : orPredicates) {
                    orList.add(RuleAdapter.this.parsePredicate(childJson));
                }
                return new Predicate.Or(orList);
            // Any other type yields the False predicate instead of an error.
            default:
                return Predicate.False.INSTANCE;
        }
    }

    /**
     * Fields are tried in the order question, answer, predicate, so the first non-null one wins.
     * For an answer, only its inner value is kept.
     */
    private final Expression parseExpression(ExpressionJson expressionJson) throws Exception {
        if (expressionJson.getQuestion() != null) {
            return new QuestionExpression(expressionJson.getQuestion());
        }
        if (expressionJson.getAnswer() != null) {
            return new AnswerExpression(expressionJson.getAnswer().getValue());
        }
        if (expressionJson.getPredicate() != null) {
            return parsePredicate(expressionJson.getPredicate());
        }
        // Having all three fields null counts as malformed input.
        throw new Exception("Empty Expression: question, answer or predicate must be specified");
    }

    /**
     * Maps each of the six JSON operators to the operator of the same name. Anything else returns
     * null, which parsePredicate turns into False.
     */
    private final Operator parseOperator(OperatorJson operatorJson) {
        switch (operatorJson) {
            case IS_EQUAL_TO:
                return Operator.IS_EQUAL_TO;
            case IS_NOT_EQUAL_TO:
                return Operator.IS_NOT_EQUAL_TO;
            case IS_LESS_THAN:
                return Operator.IS_LESS_THAN;
            case IS_GREATER_THAN:
                return Operator.IS_GREATER_THAN;
            case IS_LESS_THAN_OR_EQUAL_TO:
                return Operator.IS_LESS_THAN_OR_EQUAL_TO;
            case IS_GREATER_THAN_OR_EQUAL_TO:
                return Operator.IS_GREATER_THAN_OR_EQUAL_TO;
            default:
                return null;
        }
    }

    @FromJsonConverter
    public final Rule fromJson(RuleJson ruleJson) throws Exception {
        Intrinsics.checkNotNullParameter(ruleJson, "json");
        Object answer = ruleJson.getAnswer().getValue();
        // A rule must carry a non-null answer value; priority and question are passed through as
        // read.
        if (answer != null) {
            return new Rule(ruleJson.getPriority(), ruleJson.getQuestion(), answer, parsePredicate(ruleJson.getPredicate()));
        }
        throw new Exception(Intrinsics.stringPlus("Answer not defined for rule ", ruleJson));
    }

    @ToJsonConverter
    public final String toJson(Rule rule) throws Exception {
        Intrinsics.checkNotNullParameter(rule, "predicate");
        // Serialization throws on every call, so rules can only be read from JSON.
        throw new Exception("Json serialization not supported");
    }
}
