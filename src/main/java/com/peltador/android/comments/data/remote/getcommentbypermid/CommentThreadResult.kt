/*
 * Holds one comment thread and its ID, plus a list of RecircComment entries that defaults to
 * empty.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.comments.data.recirc.RecircComment
import com.peltador.android.comments.data.remote.getallcomments.Comment

data class CommentThreadResult(
    val commentID: Long,
    val commentThread: Comment,
    val moreComments: List<RecircComment> = emptyList()
)
