/*
 * Wraps one Long comment ID, serialized through a generated Moshi adapter.
 */
package com.peltador.android.comments.data.remote.flagcomment

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class FlaggedCommentResponse(val commentID: Long)
