/*
 * A read-only view of one comment for the UI. It carries display fields, an expansion state, the
 * declared replyCount and the replies loaded so far. Flattening walks those replies recursively
 * and compares their count with replyCount to pick controls.
 */
package com.peltador.android.comments.mvi.model

import kotlinx.collections.immutable.ImmutableList

interface CommentUiData<out T : CommentUiData<T>> {
    val id: CommentID
    val parentId: CommentID?
    val commenterName: String
    val commenterTime: String
    val commenterLocation: String
    val commentBody: String
    val replyToId: CommentID
    val isRecommended: Boolean
    val isTimesPick: Boolean
    val isReporterReply: Boolean
    val isFlagged: Boolean
    val avatarUrl: String?
    val avatarColor: CommentColorUi?
    val threadLineColor: CommentColorUi?
    val recommendations: Int
    val expansionState: ExpansionStateUi
    val displayConfig: DisplayConfigUiModel
    val replyCount: Int
    val depth: Int
    val replies: ImmutableList<T>
}
