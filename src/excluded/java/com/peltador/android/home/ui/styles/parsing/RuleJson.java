/*
 * Holds one rule as four values fixed at construction: an int priority, a question string, an
 * AnswerJson and a PredicateJson. The class is annotated for Moshi code generation, and its fields
 * match the keys that RuleJsonJsonAdapter reads and writes. equals compares all four fields,
 * priority first, and hashCode and toString also use all four, so rules with the same values
 * behave as equal keys.
 */
package com.peltador.android.home.ui.styles.parsing;

import com.squareup.moshi.JsonClass;

import unnamed.Checks;

@JsonClass(generateAdapter = true)
public final class RuleJson {

    private final AnswerJson answer;
    private final int priority;
    private final PredicateJson predicate;
    private final String question;

    /**
     * Each reference argument goes through Checks.checkNotNullParameter with its parameter name
     * before any field is set. Priority is an int and is not checked.
     */
    public RuleJson(int priority, String question, AnswerJson answer, PredicateJson predicate) {
        Checks.checkNotNullParameter(question, "question");
        Checks.checkNotNullParameter(answer, "answer");
        Checks.checkNotNullParameter(predicate, "predicate");
        this.priority = priority;
        this.question = question;
        this.answer = answer;
        this.predicate = predicate;
    }

    public final AnswerJson getAnswer() {
        return this.answer;
    }

    public final PredicateJson getPredicate() {
        return this.predicate;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getQuestion() {
        return this.question;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleJson)) {
            return false;
        }
        RuleJson ruleJson = (RuleJson) obj;
        if (this.priority != ruleJson.priority) {
            return false;
        }
        if (!Checks.areEqual(this.question, ruleJson.question)) {
            return false;
        }
        if (!Checks.areEqual(this.answer, ruleJson.answer)) {
            return false;
        }
        return Checks.areEqual(this.predicate, ruleJson.predicate);
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. For example, priority 2 and
        // three field hashes of 0 give ((2*31)*31)*31 = 59582; larger values wrap around in int
        // arithmetic.
        return (((((this.priority * 31) + this.question.hashCode()) * 31) + this.answer.hashCode()) * 31) + this.predicate.hashCode();
    }

    @Override
    public String toString() {
        return "RuleJson(priority=" + this.priority + ", question=" + this.question + ", answer=" + this.answer + ", predicate=" + this.predicate + ')';
    }
}
