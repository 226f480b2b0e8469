package com.peltador.android.home.ui.styles.rules

/**
 * priority breaks ties between rules that have the same rule priority in RuleEngine.
 */
sealed class Predicate2(
    val priority: Int
) {
  abstract fun evaluate(env: (String) -> Any): Any?

  /** The weight RuleEngine orders rules of equal priority by: this predicate's [priority]. */
  val weight: Int get() = priority
}
