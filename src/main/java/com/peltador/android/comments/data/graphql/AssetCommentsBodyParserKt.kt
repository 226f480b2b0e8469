/*
 * Maps curated reporter replies to ReporterReply items, parsing each creation time as an ISO-8601
 * instant. When a time can't be parsed, the current time is used instead.
 */
@file:JvmName("AssetCommentsBodyParserKt")

package com.peltador.android.comments.data.graphql

import com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody
import com.peltador.android.comments.data.remote.commentsstatusforarticle.ReporterReply
import java.util.Date
import kotlin.time.Instant
import unnamed.Logger as log2

fun CuratedAssetCommentsBody.toReporterReplies(url: String): List<ReporterReply> {
    return reporterReplies.map {
        ReporterReply(
            it.author.commenterId,
            it.author.avatarUrl,
            it.author.displayName,
            it.author.isAssetAuthor,
            it.author.isStaffCommenter,
            it.createdAt.toTimeStamp() ?: Date(),
            url = url
        )
    }
}

// Returns null when the value is missing or cannot be parsed
private fun Any?.toTimeStamp(): Date? {
    if (this == null) return null
    return try {
        // The value is typed Any?, so it is stringified before parsing. A parse error is logged
        // and yields null, which the caller replaces with Date().
        val timeStamp = Instant.parse(this.toString())
        Date(timeStamp.toEpochMilliseconds())
    } catch (e: Exception) {
        log2.i(e)
        null
    }
}
