/*
 * Holds a comment's fixed display data for conversations, adding its article to the shared
 * CommentUiData fields and nesting replies as the same type. Two extension functions derive
 * visibility flags from it, each true only at depth 1.
 */
package com.peltador.android.comments.conversations.model

import com.peltador.android.comments.mvi.model.CommentColorUi
import com.peltador.android.comments.mvi.model.CommentUiData
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.ExpansionStateUi
import kotlinx.collections.immutable.ImmutableList

/**
 * A class which represents immutable, "read-only" state of a comment. (e.g. Does not change after
 * model creation)
 *
 */
data class ConversationsCommentUiData(
    val articleData: ArticleData,
    override val displayConfig: DisplayConfigUiModel,
    override val id: Long,
    override val parentId: Long?,
    override val replyToId: Long,
    override val commenterName: String,
    override val commenterLocation: String,
    override val commenterTime: String,
    override val commentBody: String,
    override val isReporterReply: Boolean,
    override val isTimesPick: Boolean,
    override val avatarUrl: String?,
    override val replyCount: Int,
    override val replies: ImmutableList<ConversationsCommentUiData>,
    override val depth: Int,
    override val expansionState: ExpansionStateUi,
    override val avatarColor: CommentColorUi?,
    override val threadLineColor: CommentColorUi?,
    override val isRecommended: Boolean,
    override val recommendations: Int,
    override val isFlagged: Boolean
) : CommentUiData<ConversationsCommentUiData>

/**
 * Needs all three checks; e.g. a depth-2 reply on an article with 5 comments still gets false, as
 * does any depth-1 comment when the article count is 0.
 */
fun ConversationsCommentUiData.showArticleCommentsButton(): Boolean =
    displayConfig.enableCommentsButton && articleData.totalCommentCount > 0 &&
            depth == 1

/**
 * A timestamp made only of whitespace counts as blank, so it hides the timestamp.
 */
fun ConversationsCommentUiData.showLastUpdatedTimestamp(): Boolean =
    depth == 1 && articleData.lastThreadUpdateTimestamp.isNotBlank()
