package com.peltador.android.comments.writenewcomment

import android.content.Context
import android.content.Intent

internal fun createWriteNewCommentIntent(
    context: Context,
    isReply: Boolean = false,
    articleUrl: String,
    articleUri: String,
    commenterName: String? = null,
    commentParentID: Long? = null,
): Intent {
    return Intent(context, WriteNewCommentActivity::class.java)
        .also {
            // This flag is always true for every intent built here.
            it.putExtra("com.peltador.android.extra.ENABLE_COMMENTS_NODE", true)
            it.putExtra("com.peltador.android.extra.ASSET_URL", articleUrl)
            it.putExtra("com.peltador.android.extra.ASSET_URI", articleUri)
            it.putExtra("isReply", isReply)
            // Reply extras are added only when non-null, so readers find them absent rather than
            // null.
            commenterName?.let { name -> it.putExtra("replyName", name) }
            commentParentID?.let { id -> it.putExtra("parentCommentId", id) }
        }
}
