/*
 * Turns a comments response body into the article's comment status. Closed commenting gives
 * WontOpen, and open commenting with zero comments gives Open. With comments, a video article
 * gives ReporterReplySignal when its signal flag is set and Commenting otherwise. Other articles
 * take their newest reporter reply and check it against a caller-supplied map, keyed by reply url,
 * to choose read or unread.
 */
package com.peltador.android.comments.mvi.commentsstatus.viewmodel

import com.peltador.android.comments.data.remote.commentsstatusforarticle.CommentsBody
import com.peltador.android.comments.data.remote.commentsstatusforarticle.ReporterReply
import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle

class CommentsStatusMapper {
    fun mapCommentStatus(
        commentsBody: CommentsBody,
        cachedMapFeaturedReporterReply: Map<String, ReporterReply?>
    ): CommentsStateForArticle = when {
        !commentsBody.isCommentingOpen -> CommentsStateForArticle.WontOpen

        commentsBody.isCommentingOpen && commentsBody.commentsCount == 0 ->
            CommentsStateForArticle.Open

        commentsBody.isCommentingOpen && commentsBody.commentsCount > 0 -> {
            when {
                // The signal check must come before the plain video branch, which would otherwise
                // take every video.
                commentsBody.isVideo && commentsBody.showReporterReplySignal ->
                    CommentsStateForArticle.ReporterReplySignal(commentsBody.commentsCount)
                commentsBody.isVideo ->
                    CommentsStateForArticle.Commenting(commentsBody.commentsCount)
                else ->
                    commentStatusWithReporterReply(
                        commentsBody.commentsCount,
                        cachedMapFeaturedReporterReply,
                        commentsBody.reporterReplies
                    )
            }
        }
        else -> CommentsStateForArticle.WontOpen
    }

    /**
     * The newest reporter reply is featured. It shows as read once the store holds that same reply
     * for the article (the store keeps the last one shown per article url), else as unread. No
     * reporter reply leaves plain commenting.
     */
    private fun commentStatusWithReporterReply(
        count: Int,
        cachedMapFeaturedReporterReply: Map<String, ReporterReply?>,
        reporterReplies: List<ReporterReply>
    ): CommentsStateForArticle {
        // On equal createdAt values the first reply in list order wins; an empty list falls back
        // to Commenting.
        val featured = reporterReplies.maxByOrNull { it.createdAt }
            ?: return CommentsStateForArticle.Commenting(count)
        // Example: the map holds url u -> a reply with id 7. A newest reply at u with id 7 is
        // read. Id 8, or no entry for u, makes it unread.
        return if (cachedMapFeaturedReporterReply[featured.url]?.id == featured.id) {
            CommentsStateForArticle.ReporterReplyRead(count, featured.map())
        } else {
            CommentsStateForArticle.ReporterReplyUnread(count, featured.map())
        }
    }
}
