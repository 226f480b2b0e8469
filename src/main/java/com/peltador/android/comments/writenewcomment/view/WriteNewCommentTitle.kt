package com.peltador.android.comments.writenewcomment.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.R

/**
 * A composable function that returns a string for the title of a screen used for writing comments.
 *
 * @param isReply a boolean indicating whether the comment is a reply.
 * @param replyTo the name of the user the comment is replying to (may be null).
 * @param shouldShowReplyToTitle a boolean indicating whether to show the "reply to" title.
 * @return a string for the screen title.
 */
@Composable
fun writeNewCommentTitle(
    isReply: Boolean,
    replyTo: String?,
    shouldShowReplyToTitle: Boolean,
): String {
    // The reply flags matter only when isReply is true. A new comment always gets the plain title.
    val title = if (!isReply) {
        stringResource(R.string.write_new_comment_screen_title)
    } else {
        // A null replyTo falls back to the generic reply title even when the reply-to title is
        // requested.
        if (shouldShowReplyToTitle && (replyTo != null)) {
            stringResource(R.string.write_reply_to_screen_title, replyTo)
        } else {
            stringResource(R.string.write_reply_screen_title)
        }
    }
    return title
}
