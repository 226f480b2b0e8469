/*
 * Pairs a text string with a style string; neither may be null.
 */
package com.peltador.android.api.config.model

data class TextChunk (
        val text: String,
        val style: String
)
