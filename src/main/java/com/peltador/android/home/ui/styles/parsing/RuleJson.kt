/*
 * Holds the raw fields of one rule as Moshi reads them, before RuleAdapter converts them.
 */
package com.peltador.android.home.ui.styles.parsing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RuleJson(
     val priority: Int,
     val question: String,
     val answer: AnswerJson,
     val predicate: PredicateJson
)
