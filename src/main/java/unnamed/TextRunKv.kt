package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The onTextRunKV fragment: a keyed run of inline content, each item a line break or a piece of
 * text with its formats (bold, italic, a link).
 */
public data class TextRunKv(
    public val __typename: String,
    public val key: String,
    public val content: List<Content?>,
) : Fragment.Data {
    public data class Content(
        public val __typename: String,
        public val onLineBreakInline: OnLineBreakInline?,
        public val onTextInline: OnTextInline?,
    )

    public data class OnLineBreakInline(
        public val __typename: String,
        public val type: String,
    )

    public data class OnTextInline(
        public val __typename: String,
        public val text: String,
        public val formats: List<Format?>,
    )

    public data class Format(
        public val __typename: String,
        public val onBoldFormat: OnBoldFormat?,
        public val onItalicFormat: OnItalicFormat?,
        public val onLinkFormat: OnLinkFormat?,
    )

    public data class OnBoldFormat(
        public val __typename: String,
        public val type: String,
    )

    public data class OnItalicFormat(
        public val __typename: String,
        public val type: String,
    )

    public data class OnLinkFormat(
        public val url: String?,
        public val title: String?,
        public val uri: String?,
    )
}
