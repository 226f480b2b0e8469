/*
 * Moshi-readable holder for a list of comments, which defaults to empty when the field is absent.
 */
package com.peltador.android.comments.data.remote

import com.peltador.android.comments.data.remote.getallcomments.CommentResponse
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class CommentsResponse(
        val comments : List<CommentResponse> = emptyList()
)
