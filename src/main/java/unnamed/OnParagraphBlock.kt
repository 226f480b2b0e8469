/*
 * Models a paragraph fragment as a list of inline blocks, each holding either a line break or a
 * text run whose formats may carry a link with a url and title.
 */
package unnamed

import com.apollographql.apollo.api.Fragment.Data as Asset2

data class OnParagraphBlock(
    val __typename: String,
    val paragraphBlock: List<ParagraphBlock>
) : Asset2 {
    data class Format(
        val __typename: String,
        val onLinkFormat: OnLinkFormat?
    )

    data class OnLinkFormat(
        val url: String,
        val title: String
    )

    data class OnTextInline(
        val text: String,
        val formats: List<Format>
    )

    data class OnLineBreakInline(
        val lineBreakType: String?
    )

    data class ParagraphBlock(
        val __typename: String,
        val onLineBreakInline: OnLineBreakInline?,
        val onTextInline: OnTextInline?
    )
}
