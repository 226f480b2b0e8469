package com.peltador.android.comments.ui.view

import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.ExpansionStateUi
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample comments for the comment view previews.
 */
internal val dummyComments: List<BaseCommentUiData> = listOf(
    BaseCommentUiData(
        id = 1L,
        parentId = null,
        commenterName = "Sample Reader",
        commenterLocation = "Sample City",
        commenterTime = "2h ago",
        commentBody = "A sample comment with <b>bold</b> text, shown in previews.",
        replyCount = 0,
        replyToId = 0L,
        replies = persistentListOf(),
        depth = 0,
        expansionState = ExpansionStateUi.NONE,
        isRecommended = false,
        recommendations = 12,
        isFlagged = false,
    ),
)

/**
 * A row for a comment whose replies have no expand or collapse control. Dividers are rows of
 * their own (DividerRow), so hasDivider is not kept on the comment row.
 */
@Suppress("UNUSED_PARAMETER")
internal fun CommentWithRepliesControlRow.Companion.ImmutableComment(
    rowUiData: BaseCommentUiData,
    isFirstReply: Boolean,
    isLastReply: Boolean,
    hasDivider: Boolean,
    depth: Int,
): CommentWithRepliesControlRow<BaseCommentUiData> = CommentWithRepliesControlRow(
    id = rowUiData.id.toString(),
    depth = depth,
    comment = rowUiData,
    parentRow = null,
    isReply = depth > 0,
    isFirstReply = isFirstReply,
    isLastReply = isLastReply,
    repliesControlAction = null,
)
