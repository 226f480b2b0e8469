/*
 * Models inline text spans as a sealed, serializable hierarchy; JSON decoding reads the
 * "__typename" field and matches it against each subclass's SerialName to choose Plain or
 * Linebreak.
 */
package com.peltador.android.listen.domain.model

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("__typename")
@Serializable
sealed class TextSpan {

    @Poko
    @Serializable
    @SerialName("TextInline")
    class Plain(
        val text: String,
        val formats: List<TextFormat>,
        val url: String? = null,
    ) : TextSpan()

    /**
     * Text defaults to a newline, so a LineBreakInline object with no text field still decodes.
     */
    @Poko
    @Serializable
    @SerialName("LineBreakInline")
    class Linebreak(
        val text: String = "\n",
    ) : TextSpan()
}
