/*
 * Caches pages of article comments by article URL, list type and offset, and keeps track of which
 * offsets have been loaded for each URL. Flagging, fetching, writing and recommending are passed
 * through to the manager. getComments resets the offset list to the first page, and
 * getCommentsAtOffset adds to it. markCommentAsRecommended uses those offsets to rewrite every
 * cached page of four list types in parallel. Any entitlement change, or an error on that stream,
 * drops all cached pages and offsets.
 */
package com.peltador.android.store.comments

import com.peltador.android.api.cms.Asset
import com.peltador.android.comments.CommentWrapper
import com.peltador.android.comments.model.CommentVO
import com.peltador.android.comments.model.CommentsPage
import com.peltador.android.comments.model.WriteCommentRequest
import com.peltador.android.comments.util.FlagType
import com.peltador.android.comments.util.RecommendType
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.io.Id
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import unnamed.LoggingDisposableObserver
import unnamed.CachingStore

class CommentStore(
    private val manager: CommentManager,
    private val eCommClient: ECommClient
) : CachingStore<CommentsPage, CommentsPage>(manager) {

    // Offsets of the comment pages loaded so far, keyed by article URL
    private val loadedOffsets: MutableMap<String, List<Int>> = ConcurrentHashMap<String, List<Int>>(1)

    /**
     * The subscription is never disposed here, so it lasts as long as the store. An error also
     * clears the caches so that no stale pages survive.
     */
    init {
        eCommClient.entitlementChanges()
            .subscribe(object : LoggingDisposableObserver<Boolean>(CommentStore::class.java) {
                override fun onNext(entitled: Boolean) {
                    clearCaches()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    clearCaches()
                }
            })
    }

    /**
     * Offsets are cleared together with the page cache, so a later recommendation does not walk
     * offsets whose pages were dropped.
     */
    override fun clearCaches() {
        super.clearCaches()
        loadedOffsets.clear()
    }

    suspend fun markCommentAsFlagged(commentId: Int, selectedReasons: List<FlagType>, flagNotes: String) = manager.flagComment(commentId, selectedReasons, flagNotes)
    
    fun describeArticle(article: Asset): String {
        // A null dataName gives empty parentheses, for example "Sports/Title ()".
        return "${article.sectionContentName}/${article.displayTitle} (${article.dataName ?: ""})"
    }
    
    suspend fun fetchRecentComments(articleUrl: String, permId: Long) = manager.getCommentByPermId(articleUrl, permId)

    fun getComments(
        articleUrl: String,
        listType: String
    ): Observable<CommentsPage> {
        // An empty URL fails through the returned stream rather than by throwing, and
        // loadedOffsets is left untouched.
        if (articleUrl.isEmpty()) {
            return Observable.error(IllegalArgumentException("Article Url is empty"))
        }
        
        // Only offset 0 is kept, so any later offsets recorded for this URL are forgotten once the
        // first page is requested again.
        loadedOffsets[articleUrl] = listOf(0)
        
        return get(Id.of(CommentsPage::class.java, manager.encodeParams(articleUrl, listType, 0)))
            .map { it }
            .toObservable()
    }

    fun getCommentsAtOffset(
        articleUrl: String,
        listType: String,
        offset: Int
    ): Observable<CommentsPage> {
        return get(Id.of(CommentsPage::class.java, manager.encodeParams(articleUrl, listType, offset)))
            .map { it }
            .doOnSuccess { page ->
                if (page != null) {
                    // getComments must have run for this URL first, because getValue throws when
                    // the key is absent. Offsets are not deduplicated: loading 25 twice after [0]
                    // gives [0, 25, 25].
                    val offsets = loadedOffsets.getValue(articleUrl)
                    loadedOffsets[articleUrl] = offsets + offset
                }
            }
            .toObservable()
    }

    /**
     * Each list type is updated in its own child coroutine. The call returns only after all four
     * finish, and a failure in one cancels the others.
     */
    suspend fun markCommentAsRecommended(articleUrl: String, commentWrapper: CommentWrapper) =
        coroutineScope {
            launch {
                markRecommendedForTab(articleUrl, "ALL", commentWrapper)
            }
            launch {
                markRecommendedForTab(articleUrl, "NYT PICKS", commentWrapper)
            }
            launch {
                markRecommendedForTab(articleUrl, "NYT REPLIES", commentWrapper)
            }
            launch {
                markRecommendedForTab(articleUrl, "READER PICKS", commentWrapper)
            }

        }

    suspend fun markRecommendedForTab(
        articleUrl: String,
        listType: String,
        commentWrapper: CommentWrapper
    ) {
        coroutineScope {
            // With no recorded offsets, [0] is stored and used. With [0, 25] recorded, this loop
            // covers two pages per list type, so eight pages across the four tabs.
            for (offset in loadedOffsets.getOrPut(articleUrl) { listOf(0) }) {
                val id = Id.of(CommentsPage::class.java, manager.encodeParams(articleUrl, listType, offset))
                // A null page skips the rewrite for that offset.
                launch {
                    get(id).await()
                        ?.also {
                            val comments = it.comments
                            // Indexed loop: the replace functions swap elements of this list in place
                            for (i in 0 until comments.size) {
                                val commentVO = comments[i]
                                // A reply is searched for inside each top-level comment's replies,
                                // while a top-level comment is matched directly.
                                if (commentWrapper.isReply) {
                                    replaceReply(commentVO, commentWrapper, it, articleUrl, listType)
                                } else {
                                    replaceComment(commentVO, commentWrapper, it, articleUrl, listType)
                                }
                            }
                        }
                }
            }
        }
    }

    suspend fun loadCommentsByType(
        articleUrl: String,
        offset: Int,
        listType: String,
        maxReplies: Int,
        type: RecommendType
    ) = manager.recommendComment(articleUrl, offset, listType, maxReplies, type)

    /**
     * The user id always comes from eCommClient, overriding whatever the request held.
     */
    suspend fun writeComment(commentRequest: WriteCommentRequest) =
        commentRequest.copy(
            userID = eCommClient.getUserId()
        ).run { manager.writeComment(this) }

    private fun replaceComment(
        comment: CommentVO,
        commentWrapper: CommentWrapper,
        commentsPage: CommentsPage,
        articleUrl: String,
        listType: String
    ) {
        if (comment.commentID == commentWrapper.comment.commentID) {
            val newCommentVO = incrementRecommendations(comment)
            // The comment came from this list, so indexOf finds it. For example, a comment at
            // index 3 with 7 recommendations becomes a copy with 8 at index 3, and the page order
            // is kept.
            val index = commentsPage.comments.indexOf(comment)
            commentsPage.comments.removeAt(index)
            commentsPage.comments.add(index, newCommentVO)

            // The id is rebuilt from the page's own offset field, not from the loop's offset.
            clear(Id.of(CommentsPage::class.java, manager.encodeParams(articleUrl, listType, commentsPage.offset)))
        }
    }

    private fun replaceReply(
        comment: CommentVO,
        commentWrapper: CommentWrapper,
        commentsPage: CommentsPage,
        articleUrl: String,
        listType: String
    ) {
        // The parent's index is taken before any replacement, while the list still holds the
        // original object.
        val index = commentsPage.comments.indexOf(comment)
        for (i in 0 until comment.replies.size) {
            val reply = comment.replies[i]
            if (reply.commentID == commentWrapper.comment.commentID) {
                val newCommentVO = incrementRecommendations(reply)
                // A new replies list is built and the parent is copied with it, so the parent's
                // own replies list is not modified.
                val replies = ArrayList<CommentVO>(comment.replies).apply {
                    removeAt(i)
                    add(i, newCommentVO)
                }
                val commentVO = comment.copy(replies = replies)
                commentsPage.comments.removeAt(index)
                commentsPage.comments.add(index, commentVO)
                clear(Id.of(CommentsPage::class.java, manager.encodeParams(articleUrl, listType, commentsPage.offset)))
                // Only the first reply with a matching id is updated.
                break
            }
        }
    }

    private fun incrementRecommendations(comment: CommentVO): CommentVO {
        // recommendedFlag is set to 1 whatever its earlier value. Running this twice on the same
        // comment adds 2 to recommendations.
        return comment.copy(recommendations = comment.recommendations + 1, recommendedFlag = 1)
    }

    companion object
}
