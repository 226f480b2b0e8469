package com.peltador.android.comments.data.remote.flagcomment

import unnamed.l6b

/**
 * commentID is required; the adapter throws on a missing or null value.
 */
@l6b(generateAdapter = true)
data class FlaggedCommentResponse(val commentID: Long)
