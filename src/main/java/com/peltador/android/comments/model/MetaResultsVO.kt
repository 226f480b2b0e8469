/*
 * Serializable list of comment metadata assets, which becomes an empty list when the field is
 * missing.
 */
package com.peltador.android.comments.model

import kotlinx.serialization.Serializable

@Serializable
data class MetaResultsVO(
    val assets: List<CommentMetadataVO> = emptyList()
)
