/*
 * Maps a GraphqlComment into a flat RecircComment. Newlines in the text become <br>, a missing
 * author name or location becomes an empty string, and hex avatar colors become packed ARGB ints.
 * commenterLocation then picks the text to show beside the author.
 */
package com.peltador.android.comments.data.recirc

import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.remote.getallcomments.CommentColor

data class RecircComment(
    val id: Long,
    val text: String,
    val authorName: String,
    val authorLocation: String,
    val authorTitle: String?,
    val isReporterReply: Boolean,
    val replyCount: Int,
    val recommendedCount: Int,
    val avatarUrl: String?,
    val avatarColor: CommentColor?,
)

/**
 * Reporter replies show the author's title instead of the location. Without a title, the location
 * is shown, which may be an empty string.
 */
internal fun RecircComment.commenterLocation(): String {
    return if (isReporterReply && authorTitle != null) {
        authorTitle
    } else {
        authorLocation
    }
}

/**
 * Converts newlines in the comment text to `<br>`.
 */
internal fun GraphqlComment.toRecircComment(): RecircComment = RecircComment(
    id = id.toLong(),
    text = text.replace("\n", "<br>"),
    authorName = author.name ?: "",
    authorLocation = author.location ?: "",
    authorTitle = author.title,
    isReporterReply = reporterReply,
    replyCount = replyCount,
    recommendedCount = recommendedCount,
    avatarUrl = author.avatarURL,
    avatarColor = run {
        // Avatar colors arrive as hex strings; CommentColor takes packed ARGB ints (dark, light).
        // The light color is only parsed once the dark one is valid.
        val dark = author.avatarColor.dark.parseHexColor() ?: return@run null
        val light = author.avatarColor.light.parseHexColor() ?: return@run null
        CommentColor(dark, light)
    },
)

private const val HEX_RRGGBB_LENGTH = 6
private const val HEX_AARRGGBB_LENGTH = 8
private const val HEX_RADIX = 16
private const val ALPHA_OPAQUE = 0xFF
private const val ALPHA_SHIFT = 24

/**
 * Six digits get full alpha, so "336699" gives 0xFF336699. Eight digits parse as Long, because
 * "FF336699" exceeds Int.MAX_VALUE, then keep the same bits as an Int. Other lengths, such as
 * "#336699", give null.
 */
private fun String.parseHexColor(): Int? = when (length) {
    HEX_RRGGBB_LENGTH -> toInt(HEX_RADIX) or (ALPHA_OPAQUE shl ALPHA_SHIFT)
    HEX_AARRGGBB_LENGTH -> toLong(HEX_RADIX).toInt()
    else -> null
}
