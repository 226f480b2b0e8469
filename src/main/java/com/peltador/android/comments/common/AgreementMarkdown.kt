package com.peltador.android.comments.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink

/**
 * Labels must be non-empty and contain no square brackets; the url ends at the first ")", so
 * "[a](b)" gives label "a" and url "b".
 */
private val MARKDOWN_LINK = Regex("\\[([^\\[\\]]+)]\\(([^)]+)\\)")

/**
 * Parses inline `[label](url)` markdown into an [AnnotatedString] with styled links.
 *
 * Only standard markdown links are recognized; everything else is emitted as plain text. When
 * [onLinkClick] is non-null, it is called with the label and url of each clicked link.
 */
internal fun String.parseMarkdownLinks(
    linkStyle: TextLinkStyles,
    onLinkClick: ((label: String, url: String) -> Unit)? = null,
): AnnotatedString {
    return buildAnnotatedString {
        var cursor = 0
        for (match in MARKDOWN_LINK.findAll(this@parseMarkdownLinks)) {
            append(this@parseMarkdownLinks.substring(cursor, match.range.first))
            val label = match.groupValues[1]
            val url = match.groupValues[2]
            // With a null listener, Compose's default handling opens the url through the
            // UriHandler instead of calling back.
            withLink(
                LinkAnnotation.Url(
                    url = url,
                    styles = linkStyle,
                    linkInteractionListener = onLinkClick?.let { callback ->
                        LinkInteractionListener { callback(label, url) }
                    },
                ),
            ) { append(label) }
            // Moves past the closing ")" so the next plain slice starts after this link; text with
            // no matches is appended whole below.
            cursor = match.range.last + 1
        }
        append(this@parseMarkdownLinks.substring(cursor))
    }
}

/**
 * The same parse with the text as the first argument, as the agreement sheet's texts call it.
 */
@JvmName("parseMarkdownLinksOf")
internal fun parseMarkdownLinks(
    text: String,
    linkStyle: TextLinkStyles,
    onLinkClick: ((label: String, url: String) -> Unit)? = null,
): AnnotatedString = text.parseMarkdownLinks(linkStyle, onLinkClick)
