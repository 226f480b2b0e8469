/*
 * Immutable UI model for one comment and its reply tree, implementing CommentUiData with itself as
 * the type argument.
 */
package com.peltador.android.comments.mvi.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
/**
 * Badges and flags default to false, avatar data and colors default to null, and displayConfig
 * defaults to the article comments config. replyIDs defaults to an empty persistent list, so
 * callers may omit all of these.
 */
data class BaseCommentUiData(
    override val id: Long,
    override val parentId: Long?,
    override val commenterName: String,
    override val commenterLocation: String,
    override val commenterTime: String,
    override val commentBody: String,
    override val isReporterReply: Boolean = false,
    override val isTimesPick: Boolean = false,
    override val avatarUrl: String? = null,
    override val avatarColor: CommentColorUi? = null,
    override val threadLineColor: CommentColorUi? = null,
    override val replyCount: Int,
    override val replyToId: Long,
    override val replies: ImmutableList<BaseCommentUiData>,
    override val depth: Int,
    override val expansionState: ExpansionStateUi,
    override val displayConfig: DisplayConfigUiModel = DisplayConfigUiModel.ARTICLE_COMMENTS,
    override val isRecommended: Boolean,
    override val recommendations: Int,
    override val isFlagged: Boolean,
    val replyIDs: ImmutableList<Long> = persistentListOf(),
) : CommentUiData<BaseCommentUiData>
