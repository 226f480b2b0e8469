package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

/** A linked part of a [LinkedText]: the words as they stand in the text, and where they lead. */
data class LinkSpan(val text: String, val url: String)

/**
 * Shows [text] with each of [links] made clickable where its words first occur; a tap passes
 * that link's text and url to [onLinkClick]. Links are drawn in [linkColor], underlined when
 * [underline] is true.
 */
@Composable
fun LinkedText(
    text: String,
    links: List<LinkSpan>,
    underline: Boolean,
    onLinkClick: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    linkColor: Color = Color.Unspecified,
) {
    val linkStyles = TextLinkStyles(
        SpanStyle(
            color = linkColor,
            textDecoration = if (underline) TextDecoration.Underline else null,
        ),
    )
    // Each link is found once, in order of its first occurrence; links whose words are absent
    // from the text are left out.
    val placed = links
        .map { it to text.indexOf(it.text) }
        .filter { (_, start) -> start >= 0 }
        .sortedBy { (_, start) -> start }
    val annotated = buildAnnotatedString {
        var position = 0
        for ((link, start) in placed) {
            if (start < position) continue
            append(text.substring(position, start))
            withLink(
                LinkAnnotation.Clickable(link.text, linkStyles) { onLinkClick(link.text, link.url) },
            ) {
                append(link.text)
            }
            position = start + link.text.length
        }
        append(text.substring(position))
    }
    BasicText(text = annotated, modifier = modifier, style = style)
}
