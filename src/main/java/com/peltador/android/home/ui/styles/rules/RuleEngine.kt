package com.peltador.android.home.ui.styles.rules

import com.peltador.android.home.ui.styles.rules.Rule

class RuleEngine(rules: List<Rule>) {

    /**
     * Within a question, higher priority rules are tried first, and among equal priorities the
     * heavier condition wins.
     */
    private val rulesByQuestion = rules.groupBy { it.question }
        .mapValues { (_, rules) ->
            rules.sortedWith(compareBy({ -it.priority }, { -it.condition.weight }))
        }

    /**
     * first throws when no rule's condition matches, so ask fails rather than returning null.
     */
    private fun findValue(rules: List<Rule>, resolver: (String) -> Any?): Any? =
        rules.first { it.condition.matches(resolver) }.value

    fun ask(question: String, params: Map<String, Any>) : Any? {
        val rules = rulesByQuestion[question] ?: throw Exception("Question $question not found")

        val variableResolver = VariableResolver(params)

        return findValue(rules, variableResolver)
    }

    fun hasQuestion(question: String) = rulesByQuestion[question] != null

    /** The answer to [question] for [params], as [ask] gives it. */
    fun evaluate(question: String, params: Map<String, Any>): Any? = ask(question, params)

    /** Whether any rule answers [question], as [hasQuestion] tells. */
    fun hasRule(question: String): Boolean = hasQuestion(question)

    // Resolves a variable from the given params, falling back to answering it as another question
    private inner class VariableResolver(private val params: Map<String, Any?>) : (String) -> Any? {
        override fun invoke(question: String): Any? {
            // An absent or null param falls through to the question of that name; a name that is
            // neither yields null.
            return params[question] ?: rulesByQuestion[question]?.let { findValue(it, this) }
        }
    }

}
