/*
 * Turns a PromptMessage into clickable rich text: a plain section for title and message, then,
 * only when linkText is set, a link-colored section whose click opens linkUrl and an optional
 * plain postLinkText section. The sections go to TextWithClickableSection with the style's text
 * recolored to contentColor. The list is not remembered, so it is rebuilt on every recomposition.
 */
package com.peltador.android.comments.ui.view

import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.peltador.android.comments.mvi.comments.state.PromptMessage
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.HeaderMessageStyle
import unnamed.logInfoWithArgs
import kotlinx.collections.immutable.toImmutableList

@Composable
fun CommentsMessageHeader(
    message: PromptMessage,
    style: HeaderMessageStyle,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Title "Tip", message "Be kind", linkText "Rules" gives "Tip Be kind "; an empty title drops
    // the joining space, giving "Be kind ".
    val clickableSections = mutableListOf(
        ClickableCommentsText(
            buildAnnotatedString {
                append(message.title)
                if (message.title.isNotEmpty()) {
                    append(" ")
                }
                append(message.message)
                if (message.linkText != null) append(" ")
            },
        ),
    )
    if (message.linkText != null) {
        clickableSections.add(
            ClickableCommentsText(
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = style.linkColor,
                        ),
                    ) {
                        append(message.linkText.toString())
                    }
                },
                " ${message.linkUrl ?: message.linkText}",
                "link",
                { _ ->
                    val url = message.linkUrl
                    // A null linkUrl makes the click do nothing; an IllegalArgumentException from
                    // opening the URI is logged and a Toast shown instead of crashing.
                    try {
                        if (url != null) {
                            uriHandler.openUri(
                                uri = Uri.parse(url).toString(),
                            )
                        }
                    } catch (iae: IllegalArgumentException) {
                        logInfoWithArgs(iae, "Error email client isn't available")
                        Toast.makeText(context, "Please download an email client", Toast.LENGTH_SHORT).show()
                    }
                },
            ),
        )
        // Nested under the linkText check, so postLinkText is dropped when there is no link.
        if (message.postLinkText != null) {
            clickableSections.add(
                ClickableCommentsText(
                    AnnotatedString(message.postLinkText.toString()),
                ),
            )
        }
    }
    // Only the link section carries a click handler; the others are built from their text alone.
    TextWithClickableSection(
        clickableSections.toImmutableList(),
        Modifier.testTag("Comments Guideline Link"),
        style.textStyle.copy(
            color = style.contentColor,
        ),
    )
}

@Composable
private fun CommentsMessageHeaderOnlyMessagePreview() {
    CommentsTheme {
        previewCommentsMessageHeaderOnlyMessage()
    }
}

@Composable
private fun CommentsMessageHeaderPreview() {
    CommentsTheme {
        previewCommentsMessageHeader()
    }
}
