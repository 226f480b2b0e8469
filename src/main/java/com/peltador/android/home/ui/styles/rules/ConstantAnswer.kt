/*
 * A predicate with priority 1 that ignores the environment and always returns the stored answer;
 * equality and hashing follow only that answer.
 */
package com.peltador.android.home.ui.styles.rules

class ConstantAnswer(private val answer: Any?) : Predicate2(1) {
  override fun evaluate(env: (String) -> Any): Any? = answer

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ConstantAnswer && answer == other.answer
  }

  override fun hashCode(): Int = answer?.hashCode() ?: 0

  override fun toString(): String = "Answer(answer=$answer)"
}
