/*
 * Display-ready fields for one RecircComment, filled by toUiData; avatarUrl and avatarColor may
 * each be null.
 */
package com.peltador.android.comments.mvi.comments.state

import com.peltador.android.comments.mvi.model.CommentColorUi

data class RecircCommentUiData(
    val id: Long,
    val commenterName: String,
    val commenterLocation: String,
    val commentBody: String,
    val isReporterReply: Boolean,
    val replyCount: Int,
    val recommendations: Int,
    val avatarUrl: String?,
    val avatarColor: CommentColorUi?,
)
