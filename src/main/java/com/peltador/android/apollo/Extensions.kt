/*
 * Converts a comment status to a flag: only the two display statuses yield true.
 */
package com.peltador.android.apollo

import type.CommentStatus

fun CommentStatus.toCommentsEnabled(): Boolean = when (this) {
    CommentStatus.ACCEPT_AND_DISPLAY_COMMENTS,
    CommentStatus.DISPLAY_COMMENTS_ONLY -> true
    else -> false
}
