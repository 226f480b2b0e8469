/*
 * Pairs a batch of replies with a flag that says whether to expand them.
 */
package com.peltador.android.comments.mvi.model

data class ReplyUpdateUi(val shouldExpand: Boolean, val replies: List<BaseCommentUiData>)
