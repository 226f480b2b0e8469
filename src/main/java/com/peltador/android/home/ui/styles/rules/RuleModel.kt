package com.peltador.android.home.ui.styles.rules

/**
 * One rule of the presentation config: it answers [question] with [value] when [condition] holds.
 * Among the rules for one question, the one with the higher [priority] is tried first.
 */
data class Rule(
    val priority: Int,
    val question: String,
    val value: Any,
    val condition: Predicate3
)
