/*
 * A JSON expression node with an optional question, literal answer and nested predicate.
 */
package com.peltador.android.home.ui.styles.parsing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressionJson(
    val question: String? = null,
    val answer: AnswerJson? = null,
    val predicate: PredicateJson? = null
)
