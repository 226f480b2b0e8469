/*
 * Request body for flagging a comment, serialized by a Moshi-generated adapter.
 */
package com.peltador.android.comments.data.remote.flagcomment

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * Keep stops code shrinking from removing the class.
 */
@JsonClass(generateAdapter = true)
@Keep
data class FlagCommentBody(
    @Json(name = "url")
    val url: String,
    @Json(name = "commentID")
    val commentID: Long,
    @Json(name = "commentLabels")
    val commentLabels: String
)
