/*
 * Serializable list of comments, which becomes an empty list when the comments field is missing.
 */
package com.peltador.android.comments.model

import kotlinx.serialization.Serializable

@Serializable
data class ResultsVO(
    val comments: List<CommentVO> = emptyList()
)
