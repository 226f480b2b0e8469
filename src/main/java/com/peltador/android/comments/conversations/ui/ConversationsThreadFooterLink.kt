/*
 * Draws the tappable footer under a conversation thread, combining a reply count with a
 * last-updated time. The composable hides itself when there is nothing to show, and otherwise
 * builds three outputs from the same two inputs: a plural reply label, a visible updated label
 * with an abbreviated time, and a spoken description that keeps the raw timestamp. A single merged
 * semantics node with a button role reads that description, while a styled annotated string draws
 * the visible text. Previews cover each combination of count and timestamp.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Locale
import com.peltador.android.comments.R
import com.peltador.android.comments.conversations.mapper.abbreviateRelativeTime
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.ui.util.formatCommentCount
import unnamed.ColorTokens
import unnamed.TypographyTokens

/**
 * Footer row for a conversation thread.
 *
 * Shows the count of further replies and the abbreviated last-updated time.
 * When both are present, a "∙" separator is added.
 * Nothing is shown when there are no replies and no timestamp.
 */
@Composable
fun ConversationsThreadFooterLink(
    commentCount: Int,
    lastUpdated: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A count of zero or below counts as no replies, so an empty timestamp with such a count
    // renders nothing and leaves no clickable area.
    if (commentCount <= 0 && lastUpdated.isBlank()) return
    // The count only picks the plural form (for example, one versus several) and is not passed as
    // a format argument, so the number itself is prepended separately in both the visible text and
    // the description.
    val moreReplies =
        if (commentCount > 0) {
            pluralStringResource(
                com.peltador.android.comments.ui.R.plurals.comments_branching_replies_load_more,
                commentCount,
            )
        } else {
            null
        }
    val updatedLabel =
        if (lastUpdated.isNotBlank()) {
            stringResource(R.string.conversations_thread_last_updated, lastUpdated.abbreviateRelativeTime())
        } else {
            null
        }
    // For a count of 3 with a timestamp this yields "<formatted 3> <plural label>. <updated
    // label>", while a count of 0 leaves only the updated part. The spoken form uses lastUpdated
    // unabbreviated and does not lowercase the count, unlike the visible text.
    val contentDescription =
        listOfNotNull(
            moreReplies?.let { "${commentCount.formatCommentCount()} $it" },
            if (lastUpdated.isNotBlank()) stringResource(R.string.conversations_thread_last_updated, lastUpdated) else null,
        ).joinToString(". ")
    val voiceOverClickLabel = stringResource(R.string.conversations_comment_view_thread)
    // Merged semantics plus the explicit contentDescription make screen readers announce one
    // button with the joined description instead of the Text's styled content. Because padding
    // comes after clickable, the bottom 6dp still responds to taps.
    Row(
        modifier =
            modifier
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                    this.contentDescription = contentDescription
                }.clickable(
                    onClickLabel = voiceOverClickLabel,
                    onClick = onClick,
                ).padding(bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text =
                buildAnnotatedString {
                    if (moreReplies != null) {
                        withStyle(
                            SpanStyle(
                                color = ColorTokens.current().highlight,
                                fontWeight = FontWeight.SemiBold,
                            ),
                        ) {
                            // Lowercasing with Locale.ROOT keeps letters in the formatted count
                            // the same on every device locale, avoiding language-specific rules
                            // such as Turkish dotted i.
                            append(commentCount.formatCommentCount().lowercase(Locale.ROOT))
                        }
                        append(" ")
                        append(moreReplies)
                    }
                    // The separator needs both parts, so a row with only replies or only a
                    // timestamp has no stray dot.
                    if (moreReplies != null && updatedLabel != null) {
                        append(" ∙ ")
                    }
                    if (updatedLabel != null) {
                        append(updatedLabel)
                    }
                },
            style =
                TypographyTokens.caption.copy(
                    color = ColorTokens.current().textSecondary,
                    fontWeight = FontWeight.Medium,
                ),
        )
    }
}

/**
 * Exercises the highlighted count, the plural label, the separator and the abbreviated time
 * together.
 */
@Preview(name = "Link - more replies + timestamp")
@Composable
private fun ConversationsThreadFooterLinkMoreRepliesAndTimestampPreview() {
    NytCommentsTheme {
        ConversationsThreadFooterLink(
            commentCount = 3,
            lastUpdated = "2026-06-21T10:00:00Z",
            onClick = {},
        )
    }
}

/**
 * With a count of 0 only the updated label is drawn and spoken.
 */
@Preview(name = "Link - timestamp only")
@Composable
private fun ConversationsThreadFooterLinkTimestampOnlyPreview() {
    NytCommentsTheme {
        ConversationsThreadFooterLink(
            commentCount = 0,
            lastUpdated = "2026-06-20T00:00:00Z",
            onClick = {},
        )
    }
}

@Preview(name = "Link - more replies only (no timestamp)")
@Composable
private fun ConversationsThreadFooterLinkMoreRepliesPreview() {
    NytCommentsTheme {
        ConversationsThreadFooterLink(
            commentCount = 5,
            lastUpdated = "",
            onClick = {},
        )
    }
}

/**
 * Shows how formatCommentCount and the lowercase step render a four-digit count beside the
 * timestamp.
 */
@Preview(name = "Link - large count")
@Composable
private fun ConversationsThreadFooterLinkLargeCountPreview() {
    NytCommentsTheme {
        ConversationsThreadFooterLink(
            commentCount = 1200,
            lastUpdated = "2026-06-22T09:00:00Z",
            onClick = {},
        )
    }
}
