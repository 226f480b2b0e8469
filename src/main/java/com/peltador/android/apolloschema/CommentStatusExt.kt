/*
 * Turns a CommentStatus into a Boolean saying whether comments are enabled.
 */
package com.peltador.android.apolloschema

import type.CommentStatus

@Suppress("NewApi")
fun CommentStatus.toCommentsEnabled() = when (this) {
    // Both display statuses give true; any other value falls to else and gives false.
    CommentStatus.ACCEPT_AND_DISPLAY_COMMENTS,
    CommentStatus.DISPLAY_COMMENTS_ONLY -> true
    else -> false
}
