package com.peltador.android.comments.data.remote

import com.peltador.android.comments.data.remote.getallcomments.CommentResponse
import unnamed.l6b

/**
 * The default turns an absent comments list into an empty one.
 */
@l6b(generateAdapter = true)
internal data class CommentsResponse(
        val comments : List<CommentResponse> = emptyList()
)
