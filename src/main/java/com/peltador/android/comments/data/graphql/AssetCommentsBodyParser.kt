/*
 * Builds a CommentsBody from whichever asset fragment the queried work carries, reading its
 * comment status, approved count and curated reporter replies. The public parse checks the
 * article, interactive, legacy collection and video fragments in that order. It returns from the
 * first non-null one, so if several are set, the earlier one wins. Each private overload maps
 * fields the same way, except that video skips replies and passes an extra trailing true to
 * CommentsBody.
 */
package com.peltador.android.comments.data.graphql

import com.peltador.android.comments.data.CommentsByArticleQuery
import com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody
import com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody
import com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody
import com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody
import com.peltador.android.comments.data.remote.commentsstatusforarticle.CommentsBody

class AssetCommentsBodyParser() {
    fun parse(anyWork: CommentsByArticleQuery.AnyWork, showReporterReplySignal: Boolean = false): CommentsBody? {
        anyWork.articleAssetWithCommentsBody?.let {
            return parse(it, showReporterReplySignal)
        }
        anyWork.interactiveAssetWithCommentsBody?.let {
            return parse(it, showReporterReplySignal)
        }
        anyWork.legacyCollectionAssetWithCommentsBody?.let {
            return parse(it, showReporterReplySignal)
        }
        anyWork.videoAssetWithCommentsBody?.let {
            return parse(it, showReporterReplySignal)
        }
        // None of the four fragments is present; the fetcher reports this as a parse failure.
        return null
    }

    private fun parse(legacyAsset: LegacyCollectionAssetWithCommentsBody, showReporterReplySignal: Boolean): CommentsBody {
        // A missing approved count becomes 0, and missing curated comments give an empty reply
        // list. Each reply is tagged with the asset's URL.
        return CommentsBody(
            legacyAsset.commentProperties.commentProperties.status.toCommentsEnabled(),
            legacyAsset.commentProperties.commentProperties.approvedCommentsCount ?: 0,
            legacyAsset.curatedAssetComments?.curatedAssetCommentsBody?.toReporterReplies(
                legacyAsset.url
            ) ?: listOf(),
            showReporterReplySignal,
        )
    }

    private fun parse(videoAsset: VideoAssetWithCommentsBody, showReporterReplySignal: Boolean): CommentsBody {
        // Video assets never get reporter replies here, and only this overload passes the trailing
        // true.
        return CommentsBody(
            videoAsset.commentProperties.commentProperties.status.toCommentsEnabled(),
            videoAsset.commentProperties.commentProperties.approvedCommentsCount ?: 0,
            listOf(),
            showReporterReplySignal,
            true
        )
    }

    private fun parse(interactiveAsset: InteractiveAssetWithCommentsBody, showReporterReplySignal: Boolean): CommentsBody {
        // Same mapping as the legacy collection overload.
        return CommentsBody(
            interactiveAsset.commentProperties.commentProperties.status.toCommentsEnabled(),
            interactiveAsset.commentProperties.commentProperties.approvedCommentsCount ?: 0,
            interactiveAsset.curatedAssetComments?.curatedAssetCommentsBody?.toReporterReplies(
                interactiveAsset.url
            ) ?: listOf(),
            showReporterReplySignal,
        )
    }

    private fun parse(articleAsset: ArticleAssetWithCommentsBody, showReporterReplySignal: Boolean): CommentsBody {
        // Same mapping as the legacy collection overload.
        return CommentsBody(
            articleAsset.commentProperties.commentProperties.status.toCommentsEnabled(),
            articleAsset.commentProperties.commentProperties.approvedCommentsCount ?: 0,
            articleAsset.curatedAssetComments?.curatedAssetCommentsBody?.toReporterReplies(
                articleAsset.url
            ) ?: listOf(),
            showReporterReplySignal
        )
    }
}
