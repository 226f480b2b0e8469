/*
 * Serializable rich-text node: a type tag plus an optional list of content runs.
 */
package com.peltador.android.apolloschema.util

import kotlinx.serialization.Serializable

@Serializable
data class InlineText(
    val type: String,
    val content: List<InlineTextContent>?
)
