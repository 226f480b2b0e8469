package com.peltador.android.comments.conversations.ui

import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.FooterRow

// Walks up to the root comment of the thread and returns its id.
fun FooterRow<ConversationsCommentUiData>.findThreadId(): Long? {
    // Returns null when the row has no parent. Otherwise it climbs parentRow links until it
    // reaches a row without a parent, and returns that row's comment id. The loop ends only if the
    // parent chain ends.
    var row = parentRow ?: return null
    while (true) {
        val parent = row.parentRow
        if (parent == null) {
            return row.comment.id
        } else
            row = parent
    }
}

// Walks up to the root comment of the thread and returns its id.
fun CommentWithRepliesControlRow<ConversationsCommentUiData>.findThreadId(): Long? {
    // A top-level row yields null, not its own id. Nested rows yield the id of the row at the top
    // of their parentRow chain.
    var row = parentRow ?: return null
    while (true) {
        val parent = row.parentRow
        if (parent == null) {
            return row.comment.id
        } else
            row = parent
    }
}
