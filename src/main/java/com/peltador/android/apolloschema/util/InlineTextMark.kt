/*
 * Defines a closed set of serializable inline text marks, which kotlinx.serialization can encode
 * and decode polymorphically by subclass.
 */
package com.peltador.android.apolloschema.util

import kotlinx.serialization.Serializable

@Serializable
sealed interface InlineTextMark {
    @Serializable
    data class Link(
        val markType: String,
        val attrs: LinkAttributes
    ) : InlineTextMark

    @Serializable
    data class Em(
        val markType: String,
    ) : InlineTextMark

    @Serializable
    data class Strong(
        val markType: String,
    ) : InlineTextMark
}
