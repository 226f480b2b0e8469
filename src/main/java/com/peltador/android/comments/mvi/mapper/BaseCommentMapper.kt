/*
 * Converts a remote Comment and all its nested replies into the immutable BaseCommentUiData that
 * the comment UI renders. Most fields are copied one to one. Nullable color pairs become
 * CommentColorUi, and the expansion enum goes through its extension mapper. The same display
 * config is handed to every reply, so a whole thread shares one set of display rules.
 */
package com.peltador.android.comments.mvi.mapper

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.commenterLocation
import com.peltador.android.comments.data.remote.getallcomments.commenterTime
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentColorUi
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import kotlinx.collections.immutable.toImmutableList

object BaseCommentMapper : CommentMapper<Comment, BaseCommentUiData> {
    override fun map(data: Comment, displayConfig: DisplayConfigUiModel): BaseCommentUiData {
        // Replies are mapped by calling map again on each one, so the output tree has the same
        // nesting as the input. For example, a comment with two replies, one of which has its own
        // reply, yields three nested mapped objects.
        return BaseCommentUiData(
            id = data.commentID,
            parentId = data.parentID,
            commenterName = data.userDisplayName,
            commenterLocation = data.commenterLocation(),
            commenterTime = data.commenterTime(),
            commentBody = data.commentBody,
            isReporterReply = data.isReporterReply,
            isTimesPick = data.editorsSelection,
            avatarUrl = data.avatarURL,
            avatarColor = data.avatarColor?.let {
                // A missing avatarColor stays null rather than getting a default color, and
                // threadLineColor below is handled the same way.
                CommentColorUi(
                    dark = it.dark,
                    light = it.light,
                )
            },
            threadLineColor = data.threadLineColor?.let {
                CommentColorUi(
                    dark = it.dark,
                    light = it.light,
                )
            },
            replyCount = data.replyCount,
            replyToId = data.replyToID,
            replies = data.replies.map { map(it, displayConfig) }.toImmutableList(),
            depth = data.depth,
            expansionState = data.expansionState.map(),
            displayConfig = displayConfig,
            isRecommended = data.isRecommended,
            recommendations = data.recommendations,
            isFlagged = data.isCommentFlagged,
            replyIDs = data.replyIDs.toImmutableList(),
        )
    }
}
