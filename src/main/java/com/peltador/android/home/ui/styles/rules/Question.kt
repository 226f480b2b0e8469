/*
 * A Predicate2 leaf of priority 1 whose value is whatever env returns for its string.
 */
package com.peltador.android.home.ui.styles.rules

data class Question(val question: String) : Predicate2(priority = 1) {

    override fun evaluate(env: Function1<String, Any>) = env(question)

}
