/*
 * A reporter reply with identity, avatar, author and staff flags, creation time and link; all
 * seven are required.
 */
package com.peltador.android.comments.data.remote.commentsstatusforarticle

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ReporterReply(
    val id: String,
    val avatarUrl: String,
    val name: String,
    val isAuthor: Boolean,
    val isStaff: Boolean,
    val createdAt: Date,
    val url: String
)
