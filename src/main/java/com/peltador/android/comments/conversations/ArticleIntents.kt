package com.peltador.android.comments.conversations

import android.content.Context
import android.content.Intent
import com.peltador.android.comments.mvi.comments.viewmodel.CommonCommentsViewModel
import unnamed.SingleArticleActivityNavigator

/** Opens the article with the asset URI [uri] and web address [url] in the single article screen. */
internal fun SingleArticleActivityNavigator.articleIntent(context: Context, uri: String, url: String): Intent =
    createIntent(context, uri, url)

/** As [articleIntent], with the article's comments opened at the comment [commentId]. */
internal fun SingleArticleActivityNavigator.articleIntentAt(
    context: Context,
    uri: String,
    url: String,
    commentId: Long,
): Intent = articleIntent(context, uri, url).putExtra(CommonCommentsViewModel.EXTRA_COMMENT_ID, commentId)
