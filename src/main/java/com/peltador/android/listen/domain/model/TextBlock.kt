/*
 * Models rich text as a serializable tree where a block is either a list of nested blocks or a
 * paragraph of spans; JSON selects the subclass through its "__typename" field.
 */
package com.peltador.android.listen.domain.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("__typename")
sealed class TextBlock() {
    @Serializable
    @SerialName("ListBlock")
    data class ListBlock(
        @SerialName("listBlock") val items: List<TextBlock>,
        @SerialName("format") val format: ListFormat = ListFormat.UNORDERED
    ) : TextBlock()


    @Serializable
    @SerialName("ParagraphBlock")
    data class Paragraph(
        @SerialName("paragraphBlock") val nodes: List<TextSpan>
    ) : TextBlock()
}
