/*
 * Plain value holding a draft's article URL, parent comment id and text.
 */
package com.peltador.android.comments.data.db

data class DraftCommentEntity(
    val articleUrl: String,
    val parentCommentId: Long,
    val content: String
)
