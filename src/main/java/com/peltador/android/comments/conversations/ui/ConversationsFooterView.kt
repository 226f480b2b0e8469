/*
 * Renders the footer under a conversation comment: a thread link with a replies count and
 * timestamp, a comment-count button for the article, or both. ConversationsFooterView reads
 * display flags from the row and its comment, and emits nothing when neither control applies. Each
 * click first calls onReplies with the comment id, the thread id and a pathway, then calls
 * onAction with a footer action. CommentsButton is the icon-and-count control used for the article
 * button. The previews build their sample row through previewFooterRow and previewComment.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.peltador.android.comments.R
import com.peltador.android.comments.conversations.analytics.CommentPanelPathway
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.conversations.model.showArticleCommentsButton
import com.peltador.android.comments.conversations.model.showLastUpdatedTimestamp
import com.peltador.android.comments.conversations.viewmodel.moreRepliesCount
import com.peltador.android.comments.conversations.viewmodel.showMoreReplies
import com.peltador.android.comments.conversations.viewmodel.showThreadFooterLink
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.ExpansionStateUi
import com.peltador.android.comments.mvi.model.FooterRow
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.util.formatCommentCount
import com.peltador.android.comments.ui.view.ColorfulVerticalDivider

import unnamed.LocalThemeState
import unnamed.SpacingTokens
import unnamed.TypographyTokens
import kotlinx.collections.immutable.persistentListOf
/**
 * footerColor is read from LocalCommentsTheme at the call site unless passed. onReplies defaults
 * to a no-op, so callers that only handle onAction still work.
 */
@Composable
fun ConversationsFooterView(
    row: FooterRow<ConversationsCommentUiData>,
    onAction: (ConversationItemFooterActions) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    onReplies: (Long, Long?, CommentPanelPathway) -> Unit = { _, _, _ -> },
    footerColor: Color = LocalCommentsTheme.current.footerColor
) {
    val comment = row.comment
    val data = comment.articleData
    // The count is computed every time but is passed to the link only when showReplies is true.
    val moreRepliesCount = row.moreRepliesCount()
    val showReplies = row.showMoreReplies()
    val showTimestamp = comment.showLastUpdatedTimestamp()
    val showJoin = row.showThreadFooterLink()
    val showComments = comment.showArticleCommentsButton()

    // Returning early skips the Column too, so no background or divider is drawn and the footer
    // takes no space.
    if (!showJoin && !showComments) return

    // IntrinsicSize.Max sizes the column to its tallest child's intrinsic height. This gives the
    // vertical divider in the row a bounded height to span.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(footerColor)
    ) {
        Row(
            verticalAlignment = Alignment.Bottom,
        ) {
            // The divider is drawn only for rows that have a parent row. showDivider is forwarded
            // as hasDivider.
            row.parentRow?.let { parentRow ->
                ColorfulVerticalDivider(parentRow, hasDivider = showDivider)
            }
            if (showJoin) {
                Column(
                    verticalArrangement = Arrangement.Center,
                ) {
                    Spacer(modifier = Modifier.height(SpacingTokens.footerTopSpacing))
                    ConversationsThreadFooterLink(
                        if (showReplies) moreRepliesCount else 0,
                        if (showTimestamp) data.lastThreadUpdateTimestamp else "",
                        {
                            // onReplies runs before onAction on every click. findThreadId is
                            // evaluated at click time, not during composition.
                            onReplies(
                                comment.id,
                                row.findThreadId(),
                                CommentPanelPathway.Replies,
                            )
                            onAction(
                                ConversationItemFooterActions.OpenCommentThread(
                                    comment.id,
                                    comment.depth,
                                    data
                                )
                            )
                        }
                    )
                }
            }
            if (showComments) {
                // The weighted spacer takes the leftover width only when the link is also present,
                // pushing the button away from it. On its own, the button follows the divider
                // directly.
                if (showJoin) Spacer(modifier = Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.Center,
                ) {
                    Spacer(modifier = Modifier.height(SpacingTokens.footerTopSpacing))
                    CommentsButton(
                        commentCount = data.totalCommentCount,
                        onClick = {
                            onReplies(
                                comment.id,
                                row.findThreadId(),
                                CommentPanelPathway.CommentIcon,
                            )
                            onAction(
                                ConversationItemFooterActions.OpenCommentScreen(data)
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * mergeDescendants joins the icon and the count text into a single accessibility node with the
 * Button role. The whole row is the click target, not only the icon.
 */
@Composable
internal fun CommentsButton(
    commentCount: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) { role = Role.Button }
            .clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.iconTextGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the text share contentSecondary, so both follow the theme from
        // LocalThemeState.
        Icon(
            painter = painterResource(R.drawable.ic_conversations_comment),
            contentDescription = stringResource(R.string.conversations_open_article_comments),
            modifier = Modifier.size(SpacingTokens.commentIconSize),
            tint = LocalThemeState.current.contentSecondary
        )
        // The raw Int goes through formatCommentCount, and the previews pass 1500 and 15 to show
        // how it handles larger and smaller counts.
        Text(
            text = formatCommentCount(commentCount),
            style = TypographyTokens.body14.copy(
                color = LocalThemeState.current.contentSecondary
            ),
        )
    }
}

/**
 * The three footer previews differ only in the footerText given to previewFooterRow. Which
 * controls appear still depends on the flag functions applied to the shared sample comment.
 */
@Preview
@Composable
private fun ConversationsFooterViewTimestampOnlyPreview() {
    NytCommentsTheme {
        ConversationsFooterView(
            row = previewFooterRow(""),
            onAction = { }
        )
    }
}

@Preview
@Composable
private fun ConversationsFooterViewMoreRepliesPreview() {
    NytCommentsTheme {
        ConversationsFooterView(
            row = previewFooterRow("3 more replies"),
            onAction = { }
        )
    }
}

@Preview
@Composable
private fun ConversationsFooterViewAllCommentsPreview() {
    NytCommentsTheme {
        ConversationsFooterView(
            row = previewFooterRow("All comments"),
            onAction = { }
        )
    }
}

/**
 * The two button previews differ only in commentCount, which is 1500 here and 15 in the next one.
 */
@Preview
@Composable
private fun CommentsButtonPreview() {
    NytCommentsTheme {
        CommentsButton(
            commentCount = 1500,
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun CommentsButtonAllCommentsPreview() {
    NytCommentsTheme {
        CommentsButton(
            commentCount = 15,
            onClick = {},
        )
    }
}

/**
 * Every argument is positional. Reordering the parameters of ArticleData or
 * ConversationsCommentUiData would silently move these values into other fields. The same sample
 * is rebuilt on each call.
 */
private fun previewComment(): ConversationsCommentUiData =
    ConversationsCommentUiData(
        ArticleData(
            "Test headline",
            "",
            "",
            "",
            "",
            "Opinion",
            "Storyline",
            47,
            true,
            "2 minutes ago"
        ),
        DisplayConfigUiModel(),
        1L,
        2L,
        2L,
        "John Doe",
        "NYC",
        "",
        "Lorem ipsum do lore",
        false,
        false,
        "",
        15,
        persistentListOf(),
        1,
        ExpansionStateUi.EXPANDED,
        null,
        null,
        true,
        2000,
        false
    )

/**
 * Each call creates a fresh previewComment and passes footerText through unchanged. The remaining
 * arguments are the same for every preview.
 */
internal fun previewFooterRow(
    footerText: String
) = FooterRow(
    "",
    0,
    previewComment(),
    null,
    12L,
    footerText,
    CommentsIntent.ExpandAction.ExpandAll(1L, 1)
)
