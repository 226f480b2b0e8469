/*
 * Shows a themed banner at the top of the comments screen: a bold title, a message and, if given,
 * a bold link in the theme's link color. Each internal entry point passes a fixed set of string
 * resources to one private builder. Each has a preview that renders the same call in dark and
 * light. The builder collects text segments in order and hands them to SegmentedClickableText with
 * one shared background, padding and text style. A tap on the link opens its URL through the
 * composition's URI handler.
 */
package com.peltador.android.comments.comments.view

import android.net.Uri

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.peltador.android.comments.R
import com.peltador.android.designsystem.uicompose.composable.SegmentedClickableText
import com.peltador.android.designsystem.uicompose.composable.TextSegment
import com.peltador.android.designsystem.uicompose.ui.NYTThemePreview
import com.peltador.android.designsystem.uicompose.ui.NytTheme
import com.peltador.android.designsystem.uicompose.ui.PreviewCompareDarkLight
import com.peltador.android.designsystem.uicompose.ui.nytFontFamily
import com.peltador.android.utils.composeutils.setTestTag

/**
 * Variant with both link resources, so the banner ends with a link whose target comes from its own
 * URL resource.
 */
@Composable
internal fun CommentMessageHeaderYourVoice() {
    CommentsMessageHeader(
        titleRes = R.string.comments_screen_header_your_voice_title,
        messageRes = R.string.comments_screen_header_your_voice_message,
        linkUrlRes = R.string.comments_screen_header_your_voice_link_url,
        linkTextRes = R.string.comments_screen_header_your_voice_link_text
    )
}

/**
 * Repeats the same resource set as the internal variant above, so a change to one needs the same
 * change here.
 */
@PreviewCompareDarkLight
@Composable
private fun CommentMessageHeaderYourVoicePreview() {
    NYTThemePreview {
        CommentsMessageHeader(
            titleRes = R.string.comments_screen_header_your_voice_title,
            messageRes = R.string.comments_screen_header_your_voice_message,
            linkUrlRes = R.string.comments_screen_header_your_voice_link_url,
            linkTextRes = R.string.comments_screen_header_your_voice_link_text
        )
    }
}

/**
 * Same shape as the first variant, with a link built from an email URL resource and its display
 * text.
 */
@Composable
internal fun CommentMessageHeaderClosedComments() {
    CommentsMessageHeader(
        titleRes = R.string.comments_screen_header_comments_closed_title,
        messageRes = R.string.comments_screen_header_comments_closed_message,
        linkUrlRes = R.string.comments_screen_header_comments_closed_email_url,
        linkTextRes = R.string.comments_screen_header_comments_closed_email_text
    )
}

@PreviewCompareDarkLight
@Composable
private fun CommentMessageHeaderClosedCommentsPreview() {
    NYTThemePreview {
        CommentsMessageHeader(
            titleRes = R.string.comments_screen_header_comments_closed_title,
            messageRes = R.string.comments_screen_header_comments_closed_message,
            linkUrlRes = R.string.comments_screen_header_comments_closed_email_url,
            linkTextRes = R.string.comments_screen_header_comments_closed_email_text
        )
    }
}

/**
 * Passes no link resources, so the builder adds only the title-and-message segment.
 */
@Composable
internal fun CommentMessageHeaderCommentAsStaffTitle() {
    CommentsMessageHeader(
        titleRes = R.string.comments_screen_header_comment_as_staff_title,
        messageRes = R.string.comments_screen_header_comment_as_staff_message
    )
}

@PreviewCompareDarkLight
@Composable
private fun CommentMessageHeaderCommentAsStaffTitlePreview() {
    NYTThemePreview {
        CommentsMessageHeader(
            titleRes = R.string.comments_screen_header_comment_as_staff_title,
            messageRes = R.string.comments_screen_header_comment_as_staff_message
        )
    }
}

/**
 * A linkUrlRes given without linkTextRes is ignored, because the link segment depends only on
 * linkTextRes.
 */
@Composable
private fun CommentsMessageHeader(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes linkUrlRes: Int? = null,
    @StringRes linkTextRes: Int? = null
) {
    val uriHandler = LocalUriHandler.current
    // Segments keep insertion order, so the title and message always come before the optional
    // link.
    val segments = ArrayList<TextSegment>()

    // For title "A" and message "B" the result is "A B " with only "A" bold.
    val titleAndMessage = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = titleRes))
        }

        // The space before the message separates it from the title, and the trailing space
        // separates it from the link segment that follows.
        append(" ${stringResource(id = messageRes)} ")
    }
    segments.add(TextSegment(titleAndMessage))

    // Both link pieces are resolved inside this branch, so a header without link text never reads
    // a URL resource.
    if (linkTextRes != null) {
        val linkText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = NytTheme.colors.linkColor,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(stringResource(id = linkTextRes))
            }
        }
        // Without a separate URL resource the link text itself is used as the target
        val url = stringResource(id = linkUrlRes ?: linkTextRes)
        // Keyed on uriHandler, so the same lambda is reused across recompositions until the
        // handler changes. The lambda opens the string carried by the clicked range.
        val onLinkClick = remember(uriHandler) {
            { range: AnnotatedString.Range<String> ->
                uriHandler.openUri(Uri.parse(range.item).toString())
            }
        }
        // Passes the URL with the "link" tag and the click handler, so only this segment carries a
        // target.
        segments.add(TextSegment(linkText, url, "link", onLinkClick))
    }

    // Text is 14sp on a 17sp line with 0.3em letter spacing. Colors come from NytTheme, so the
    // banner follows dark and light themes.
    SegmentedClickableText(
        segments,
        Modifier
            .background(color = NytTheme.colors.guidelineBgColor)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .setTestTag("Comments Guideline Link"),
        TextStyle(
            color = NytTheme.colors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = nytFontFamily,
            letterSpacing = 0.3.em,
            lineHeight = 17.sp
        )
    )
}
