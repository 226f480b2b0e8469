package com.peltador.android.comments.conversations.viewmodel

import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.conversations.model.showLastUpdatedTimestamp
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.Controls
import com.peltador.android.comments.mvi.model.FooterRow

const val TOP_LEVEL_DEPTH = 1

/**
 * Depth-aware footer gate for the conversations feed.
 *
 * - Top-level rows (`node.depth == 1`, the start of a new thread) always emit a
 *   footer when one would otherwise be produced, so the user can expand.
 * - Deeper rows only emit a footer when they have replies to load — otherwise
 *   the expand/collapse control is implicit and a footer would be redundant.
 */
internal fun conversationsFeedFooterGate(
    node: ConversationsCommentUiData,
    currentRow: CommentWithRepliesControlRow<ConversationsCommentUiData>,
    controls: Controls,
): FooterRow<ConversationsCommentUiData>? {
    val row = conversationsFeedFooterGenerator(node, currentRow, controls) ?: return null
    return if (node.depth == TOP_LEVEL_DEPTH || row.moreRepliesCount() > 0) row else null
}

internal fun conversationsFeedFooterGenerator(
    node: ConversationsCommentUiData,
    currentRow: CommentWithRepliesControlRow<ConversationsCommentUiData>,
    controls: Controls,
    maxDepth: Int = 5,
): FooterRow<ConversationsCommentUiData>? {
    val footerText = controls.footerText
    val footerAction = controls.footerAction
    val totalCommentCount = node.articleData.totalCommentCount
    // && binds tighter than ||, so any article with comments gets a footer even when footerText or
    // footerAction is null.
    return if (footerText != null && footerAction != null || totalCommentCount > 0) {
        // Depth example with maxDepth 5: a current row at depth 2 gives 3, and depth 4 or deeper
        // gives 4.
        FooterRow(
            id = "f:${node.id}",
            // The footer sits one level below the current row, capped at maxDepth - 1.
            depth = (currentRow.depth + 1).coerceAtMost(maxDepth - 1),
            comment = node,
            parentRow = currentRow,
            parentCommentId = node.id,
            text = footerText.orEmpty(),
            // The expand actions' NoAction is a single object, carrying no comment id.
            action = footerAction ?: CommentsIntent.ExpandAction.NoAction,
        )
    } else {
        null
    }
}

/**
 * Footer text is read as a count: "3" gives 3, while "-2", "" or non-numeric text gives 0.
 */
internal fun FooterRow<*>.moreRepliesCount(): Int =
    text.toIntOrNull()?.coerceAtLeast(0) ?: 0

/**
 * Needs both the display flag and at least one reply to load.
 */
internal fun FooterRow<ConversationsCommentUiData>.showMoreReplies(): Boolean =
    comment.displayConfig.enableFooterReplies && moreRepliesCount() > 0

internal fun FooterRow<ConversationsCommentUiData>.showThreadFooterLink(): Boolean =
    showMoreReplies() || comment.showLastUpdatedTimestamp()
