/*
 * Renders a comments-screen banner made of a bold title, a message and an optional link that opens
 * a URL. Three public composables each choose a set of string resource ids and pass them to one
 * private builder. The builder turns those ids into clickable text items and hands them to the
 * design-system ClickableText. Each public variant has a preview that renders it inside NytTheme.
 */
package com.peltador.android.comments.comments.mvi.view

import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.R
import com.peltador.android.designsystem.uicompose.composable.ClickableText
import com.peltador.android.designsystem.uicompose.ui.NytTheme
import com.peltador.android.utils.composeutils.withTag
import unnamed.ClickableTextItem
import unnamed.NytColors
import unnamed.NytFonts

/**
 * Passes both a link URL and link text, so this banner ends with a tappable link after the
 * message.
 */
@Composable
fun CommentMessageHeaderClosedComments() = CommentsMessageHeader(
    titleId = R.string.comments_screen_header_comments_closed_title,
    messageId = R.string.comments_screen_header_comments_closed_message,
    linkUrl = R.string.comments_screen_header_comments_closed_email_url,
    linkText = R.string.comments_screen_header_comments_closed_email_text,
)

@Preview
@Composable
private fun CommentMessageHeaderClosedCommentsPreview() {
    NytTheme {
        CommentMessageHeaderClosedComments()
    }
}

/**
 * Passes no link ids, so linkText stays null and this banner shows only the title and the message.
 */
@Composable
fun CommentMessageHeaderCommentAsStaffTitle() = CommentsMessageHeader(
    titleId = R.string.comments_screen_header_comment_as_staff_title,
    messageId = R.string.comments_screen_header_comment_as_staff_message,
)

@Preview
@Composable
private fun CommentMessageHeaderCommentAsStaffTitlePreview() {
    NytTheme {
        CommentMessageHeaderCommentAsStaffTitle()
    }
}

/**
 * Built the same way as the closed-comments header: title, message, and a link whose target comes
 * from linkUrl.
 */
@Composable
fun CommentMessageHeaderYourVoice() = CommentsMessageHeader(
    titleId = R.string.comments_screen_header_your_voice_title,
    messageId = R.string.comments_screen_header_your_voice_message,
    linkUrl = R.string.comments_screen_header_your_voice_link_url,
    linkText = R.string.comments_screen_header_your_voice_link_text,
)

@Preview
@Composable
private fun CommentMessageHeaderYourVoicePreview() {
    NytTheme {
        CommentMessageHeaderYourVoice()
    }
}

/**
 * Builds at most two items: the title and message span, then a link span. A linkUrl given without
 * linkText adds nothing.
 */
@Composable
private fun CommentsMessageHeader(
    @StringRes
    titleId: Int,
    @StringRes
    messageId: Int,
    @StringRes
    linkUrl: Int? = null,
    @StringRes
    linkText: Int? = null,
) {
    // Composition locals can only be read during composition, so the handler is read here and
    // captured by the click lambda.
    val handler = LocalUriHandler.current

    val headerItems = mutableListOf<ClickableTextItem>()
    headerItems += ClickableTextItem(buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(titleId))
        }
        // The padding spaces separate the message from the bold title before it and from any link
        // span after it.
        append(" ${stringResource(messageId)} ")
    })

    if (linkText != null) {
        // The "link" tag marks this span's annotation. On a click, the callback's item is parsed
        // as a URI and opened through the captured handler.
        headerItems += ClickableTextItem(
            annotated = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = NytColors.interactive,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(stringResource(linkText))
                }
            },
            // the link's annotation carries the URL to open, falling back to the link text
            annotation = stringResource(linkUrl ?: linkText),
            tag = "link",
            onClick = {
                handler.openUri(Uri.parse(it.item).toString())
            }
        )
    }

    // Every item shares this base text style; the link span overrides only its colour and weight.
    ClickableText(
        items = headerItems,
        modifier = Modifier
            .background(NytColors.surface)
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp
            )
            .withTag("Comments Guideline Link"),
        style = TextStyle(
            color = NytColors.page_feature_header,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = NytFonts.InterVariable,
            lineHeight = 17.sp,
            letterSpacing = 0.3.em,
            fontStyle = FontStyle.Normal
        )
    )
}
