package com.peltador.android.home.ui.styles.rules

/**
 * priority breaks ties between rules that have the same rule priority in RuleEngine.
 */
sealed class Predicate2(
    val priority: Int
) {
  abstract fun evaluate(env: (String) -> Any): Any?
}
