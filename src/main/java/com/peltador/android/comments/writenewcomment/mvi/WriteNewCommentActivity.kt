/*
 * Builds the Intent that opens WriteNewCommentActivity, storing the article identifiers, the
 * GraphQL flag and optional reply details as extras.
 */
package com.peltador.android.comments.writenewcomment.mvi

import android.content.Context
import android.content.Intent
import com.peltador.android.comments.writenewcomment.WriteNewCommentActivity

fun createWriteNewCommentIntent(
    context: Context,
    isReply: Boolean = false,
    articleUrl: String,
    articleUri: String,
    commenterName: String? = null,
    commentParentID: Long? = null,
    useGraphQl: Boolean
): Intent =
    Intent(context, WriteNewCommentActivity::class.java).also {
        // The receiving activity must read these exact key strings.
        it.putExtra("com.peltador.android.extra.USE_GRAPHQL", useGraphQl)
        it.putExtra("com.peltador.android.extra.ASSET_URL", articleUrl)
        it.putExtra("com.peltador.android.extra.ASSET_URI", articleUri)
        it.putExtra("isReply", isReply)
        // A null name or parent ID adds no extra at all, so the reader sees it as absent.
        commenterName?.let { name ->
            it.putExtra("replyName", name)
        }
        commentParentID?.let { id ->
            it.putExtra("parentCommentId", id)
        }
    }
