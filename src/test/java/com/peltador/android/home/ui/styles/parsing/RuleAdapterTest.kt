/*
 * Parses lists of Rule through Moshi with RuleAdapter registered, then evaluates each rule's
 * condition with evaluate2. The lookup lambda passed to evaluate2 maps a question name to the
 * answer the test supplies. The helpers wrap a predicate's JSON into a one-rule list, and build
 * comparisons on question "q" with a given operator and answer. The tests cover nested and/or/not
 * predicates, mismatched types, unknown operators, unknown keys and a missing answer.
 */
package com.peltador.android.home.ui.styles.parsing

import com.peltador.android.home.ui.styles.rules.Rule
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RuleAdapterTest {
    private val rules = Moshi.Builder().add(RuleAdapter()).build()
        .adapter<List<Rule>>(Types.newParameterizedType(List::class.java, Rule::class.java))

    private fun rule(predicate: String) =
        rules.fromJson("""[{"priority":2,"question":"headline","answer":{"string":"large"},"predicate":$predicate}]""")!!.single()

    private fun comparison(op: String, answer: String) =
        """{"type":"comparison","lhs":{"question":"q"},"op":"$op","rhs":{"answer":$answer}}"""

    /**
     * getValue throws for a question that was not supplied, so holdsFor() with no pairs works only
     * for predicates that ask nothing.
     */
    private fun Rule.holdsFor(vararg answers: Pair<String, Any>) = condition.evaluate2 { answers.toMap().getValue(it) }

    @Test
    fun aPresentationRuleAnswersItsQuestionOnlyWhenItsConditionHolds() {
        val rule = rule(
            """{"type":"and","operands":[
                {"type":"comparison","lhs":{"question":"blockSize"},"op":"isGreaterThanOrEqualTo","rhs":{"answer":{"int":3}}},
                {"type":"not","operand":{"type":"comparison","lhs":{"question":"section"},"op":"isEqualTo","rhs":{"answer":{"string":"Opinion"}}}}]}"""
        )

        assertEquals("large", rule.value)
        assertEquals(2, rule.priority)
        // 3 >= 3 holds, and "world" is not "Opinion", so the `not` holds too.
        assertTrue(rule.holdsFor("blockSize" to 3, "section" to "world"))
        // blockSize 2 fails the first operand of the `and`.
        assertFalse(rule.holdsFor("blockSize" to 2, "section" to "world"))
        // 5 passes the size check, so the false result means "OPINION" matched "Opinion";
        // isEqualTo on strings ignores case here.
        assertFalse(rule.holdsFor("blockSize" to 5, "section" to "OPINION"))
    }

    @Test
    fun valuesOfAnotherTypeOrAnUnknownOperatorNeverMatch() {
        // The string "3" never equals the int 3, so isEqualTo fails and isNotEqualTo succeeds.
        assertFalse(rule(comparison("isEqualTo", """{"string":"3"}""")).holdsFor("q" to 3))
        assertTrue(rule(comparison("isNotEqualTo", """{"string":"3"}""")).holdsFor("q" to 3))
        // An unknown operator yields false even when both sides are the same int.
        assertFalse(rule(comparison("unknown", """{"int":3}""")).holdsFor("q" to 3))
        // The literals ask no questions, so no answers are needed, and false OR true holds.
        assertTrue(rule("""{"type":"or","operands":[{"type":"false"},{"type":"true"}]}""").holdsFor())
    }

    @Test
    fun keysTheAdaptersDoNotKnowAreSkippedInARuleAndItsPredicate() {
        // Both "id" on the rule and "note" on the predicate are unknown keys and must not stop
        // parsing.
        val rule = rules.fromJson("""[{"id":"r1","priority":2,"question":"headline","answer":{"string":"large"},"predicate":{"type":"true","note":"kept for editors"}}]""")!!.single()
        assertEquals("large", rule.value)
        assertEquals(2, rule.priority)
        assertTrue(rule.holdsFor())
    }

    /**
     * Any exception type passes; the test only requires that an empty answer object is rejected.
     */
    @Test(expected = Exception::class)
    fun aRuleWithoutAnAnswerIsRejected() {
        rules.fromJson("""[{"priority":1,"question":"q","answer":{},"predicate":{"type":"true"}}]""")
    }
}
