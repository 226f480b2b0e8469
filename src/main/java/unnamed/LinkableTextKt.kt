package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * A text composable that supports clickable links within the text.
 *
 * When the whole text is exactly one link, it is drawn underlined inside a clickable box;
 * otherwise it is drawn as an annotated string with inline links.
 *
 * @param text The plain text content
 * @param links List of link items to make clickable
 * @param isClickable Whether links should be clickable
 * @param onLinkClick Callback when a link is clicked
 * @param modifier Modifier for the composable
 * @param style Text style to apply
 * @param color Color of the text and its links
 */
@Composable
fun LinkableText(
    text: String,
    links: List<LinkItem>?,
    isClickable: Boolean,
    onLinkClick: ((url: String, label: String) -> Unit),
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    color: Color = if(isNightMode()) CardInfoSubTextDark else CardInfoSubText,
) {
    // Built on every call, though only the multi-link branch below draws it.
    val annotatedString = buildStringWithLinks(text, links, color) { url, label ->
        if (isClickable) onLinkClick(url, label)
    }
    // Empty when links is null or empty, so the label passed on click is then "".
    val firstLabel = if (!links.isNullOrEmpty()) links.first().label else ""
    fun onLinkClicked(){
        // The single-link box path checks isClickable here; inline links in the annotated string
        // check it in the callback passed to buildStringWithLinks.
        if (isClickable && links != null) {
            links.firstOrNull()?.url?.let {
                onLinkClick(it, firstLabel)
            }
        }
    }
    // Only one link whose text equals the whole text, for example text "Help" with one link
    // "Help", takes this path.
    if (hasSingleMatchingLink(text, links)) {
        // Apply clickable modifier at the Box level instead of on the text composable
        Box(
            modifier = modifier
                .clickable {onLinkClicked()}
                .padding(4.dp)
        ) {
            // The underline and color come from the style here, not from a link annotation.
            JetSurfaceText(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                style = style.copy(color = color),
                textDecoration = TextDecoration.Underline
            )
        }
    } else {
        JetSurfaceText(
            modifier = modifier,
            text = annotatedString,
            style = style
        )
    }
}

/**
 * Builds an annotated string from [text] with an underlined, clickable link
 * over the first occurrence of each link's text.
 */
@Composable
fun buildStringWithLinks(
    text: String,
    links: List<LinkItem>?,
    color: Color,
    onLinkClick: ((url: String, label: String) -> Unit),
): AnnotatedString = buildAnnotatedString {
    append(text)
    if (links != null) {
        for (link in links) {
            // Only the first occurrence is linked; a link whose text is absent is skipped
            // silently.
            val start = text.indexOf(link.text)
            if (start != -1) {
                // For "Read more here" with link text "here", start is 10 and end is 14,
                // exclusive.
                val end = link.text.length + start
                addLink(
                    LinkAnnotation.Clickable(
                        link.tag,
                        TextLinkStyles(
                            style = SpanStyle(color = color, textDecoration = TextDecoration.Underline)
                        ),
                        LinkInteractionListener { onLinkClick(link.url, link.label) }
                    ),
                    start,
                    end
                )
            }
        }
    }
}

/** True when there is exactly one link and its text is the whole [text]. */
fun hasSingleMatchingLink(text: String, links: List<LinkItem>?): Boolean =
    links != null && links.size == 1 && links.first().text == text
