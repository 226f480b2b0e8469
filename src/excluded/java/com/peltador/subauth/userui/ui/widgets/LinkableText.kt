package com.peltador.subauth.userui.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.peltador.subauth.userui.ui.theme.toColor
import unnamed.LinkToken

/**
 * Composable to allow picking out certain ranges of text and making them subject to onClick events
 * passed up the stack.
 *
 * @param text The full supporting text to which certain tokens may be linked
 * @param textStyle TextStyle to override defaults
 * @param tokenList List of [LinkToken]s associated with the text
 * @param isEnabled If interaction is to be enabled
 * @param onClick Callback for when a link is clicked, where the value passed is from [LinkToken]
 */
@Composable
fun LinkableText(
    text: String,
    textStyle: TextStyle = TextStyle.Default,
    tokenList: List<LinkToken>? = null,
    isEnabled: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: (String, String?) -> Unit
) {
    // Title of the first token, used for the single-token case. A null or empty list gives an
    // empty title.
    val title = if (tokenList.isNullOrEmpty()) "" else tokenList.first().title
    val annotatedLinkString: AnnotatedString = buildStringWithLinks(text, tokenList)

    // When the whole text is exactly one token, the entire box is the touch target rather than
    // only the span under the finger.
    if (isSingleTokenMatch(text, tokenList)) {
        // clickable comes before padding, so the 4dp padding is inside the tappable area.
        Box(
            modifier = modifier
                .clickable {
                    when (isEnabled) {
                        true -> tokenList
                            ?.firstOrNull()
                            ?.value
                            ?.let {
                                onClick(it, title)
                            }
                        // When disabled, taps are consumed and nothing is reported.
                        false -> return@clickable
                    }
                }
                .padding(4.dp)
        ) {
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                textDecoration = TextDecoration.Underline,
                style = textStyle.copy(color = MaterialTheme.colors.onSurface.toColor())
            )
        }
    } else {
        ClickableText(
            style = textStyle,
            text = annotatedLinkString,
            modifier = modifier,
            onClick = {
                when (isEnabled) {
                    true -> {
                        // Reads annotations of any tag that cover the tapped offset and reports
                        // the first. Taps outside every token find none and call nothing.
                        annotatedLinkString
                            .getStringAnnotations(it, it)
                            .firstOrNull()
                            ?.also { span ->
                                val spanTitle = tokenList?.firstOrNull { t ->
                                    t.tag == span.tag && t.value == span.item &&
                                        text.indexOf(t.text) == span.start
                                }?.title ?: title
                                onClick(span.item, spanTitle)
                            }
                    }
                    false -> return@ClickableText
                }
            }
        )
    }
}

@Composable
private fun buildStringWithLinks(
    text: String,
    tokenList: List<LinkToken>?
): AnnotatedString = buildAnnotatedString {
    append(text)
    tokenList?.let { tList ->
        tList.forEach { linkToken: LinkToken ->
            // compositing style
            val start = text.indexOf(linkToken.text)
            val end = start + (linkToken.text.length)
            val style = SpanStyle(
                color = MaterialTheme.colors.onSurface.toColor(),
                textDecoration = TextDecoration.Underline
            )
            this.addStyle(style, start, end)
            // linkage
            addStringAnnotation(linkToken.tag, linkToken.value, start, end)
        }
    }
}

/**
 * A null list compares null with 1, so it yields false, as do lists of two or more tokens.
 */
fun isSingleTokenMatch(displayText: String, tokenList: List<LinkToken>?) =
    tokenList?.size == 1 && tokenList.first().text == displayText
