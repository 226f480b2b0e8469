/*
 * Serializable text run holding a type tag, non-null text and optional formatting marks.
 */
package com.peltador.android.apolloschema.util

import kotlinx.serialization.Serializable

@Serializable
data class InlineTextContent(
    val type: String,
    val marks: List<InlineTextMark>?,
    val text: String
)
