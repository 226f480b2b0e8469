package com.peltador.android.comments.data.remote.getallcomments

import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.fragment.GraphqlComment

/**
 * One comment of a thread with the replies loaded under it. [replyToID] is 0 for a top-level
 * comment, whose [parentID] is null; [replyIDs] lists replies known by id, loaded or not.
 */
data class Comment(
    val commentID: Long,
    val parentID: Long?,
    val replyToID: Long,
    val userDisplayName: String,
    val userLocation: String,
    val userTitle: String?,
    val parentUserDisplayName: String?,
    val commentBody: String,
    val timestamp: String,
    val isReporterReply: Boolean,
    val editorsSelection: Boolean,
    val avatarURL: String?,
    val avatarColor: CommentColor?,
    val threadLineColor: CommentColor?,
    val recommendations: Int,
    val isRecommended: Boolean = false,
    val isCommentFlagged: Boolean = false,
    val replyCount: Int,
    val replyIDs: List<Long> = emptyList(),
    val replies: List<Comment> = emptyList(),
    val depth: Int,
    val expansionState: ExpansionState = ExpansionState.NONE,
)

/**
 * A dark-theme and a light-theme colour, each a packed ARGB int.
 */
data class CommentColor(
    val dark: Int,
    val light: Int,
)

/**
 * Whether a comment's replies are shown. NONE is for a comment that has not been given a state.
 */
enum class ExpansionState {
    NONE, EXPANDED, EXPANDED_BY_DEFAULT, COLLAPSED
}

/**
 * Reporter replies show their title in place of the location, when they have one.
 */
fun Comment.commenterLocation(): String =
    if (isReporterReply && userTitle != null) userTitle else userLocation

fun Comment.commenterTime(): String = timestamp

/**
 * Builds a [Comment] from the GraphQL fragment. [parentAuthorName] is the name of the author the
 * comment answers; newlines in the text become `<br>`, as in recirculated comments.
 */
fun GraphqlComment.mapToComment(
    timeStampUtil: TimeStampUtil,
    replies: List<Comment> = emptyList(),
    replyIDs: List<Long> = emptyList(),
    parentAuthorName: String? = null,
    expansionState: ExpansionState = ExpansionState.NONE,
): Comment {
    val replyTo = replyToID?.toLongOrNull()
    return Comment(
        commentID = id.toLong(),
        parentID = replyTo,
        replyToID = replyTo ?: 0L,
        userDisplayName = author.name ?: "",
        userLocation = author.location ?: "",
        userTitle = author.title,
        parentUserDisplayName = parentAuthorName,
        commentBody = text.replace("\n", "<br>"),
        timestamp = timeStampUtil.format(acceptedAt),
        isReporterReply = reporterReply,
        editorsSelection = timesPick,
        avatarURL = author.avatarURL,
        avatarColor = colorOf(author.avatarColor.dark, author.avatarColor.light),
        threadLineColor = colorOf(author.threadLineColor.dark, author.threadLineColor.light),
        recommendations = recommendedCount,
        replyCount = replyCount,
        replyIDs = replyIDs,
        replies = replies,
        depth = threadDepth ?: 0,
        expansionState = expansionState,
    )
}

// Colours arrive as hex strings, six digits (opaque) or eight (with alpha); anything else gives null.
private fun colorOf(dark: String, light: String): CommentColor? {
    val darkColor = dark.parseHexColor() ?: return null
    val lightColor = light.parseHexColor() ?: return null
    return CommentColor(darkColor, lightColor)
}

private fun String.parseHexColor(): Int? = when (length) {
    6 -> toIntOrNull(16)?.let { it or (0xFF shl 24) }
    8 -> toLongOrNull(16)?.toInt()
    else -> null
}
