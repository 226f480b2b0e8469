/*
 * Hands the comments screen its data from separate sources. Sign-in state comes from Subauth, and
 * one-shot suspend calls return a Result for the user profile, the summary and single threads.
 * Each of the four comment tabs is a paged Flow, built by wrapping that tab's paging-source
 * factory in the shared pager helper so all tabs page with one config. Nothing is cached here:
 * each call reaches its source again or builds a new Pager.
 */
package com.peltador.android.comments.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.peltador.android.comments.data.flags.CommentsFeatureFlags
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsPagingSourceFactory
import com.peltador.android.comments.data.remote.getcommentbypermid.CommentThreadResult
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetThreadCriticalPathDataSource
import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummary
import com.peltador.android.comments.data.remote.getcommentssummary.GetCommentsSummaryDataSource
import com.peltador.android.comments.data.remote.getreaderspicks.GetReadersPicksCommentsPagingSourceFactory
import com.peltador.android.comments.data.remote.getreporterreplies.GetReportersRepliesPagingSourceFactory
import com.peltador.android.comments.data.remote.nytpickscomments.GetNYTPicksCommentsPagingSourceFactory
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource
import com.peltador.android.comments.data.remote.writenewcomment.getuser.User
import com.peltador.android.subauth.core.api.setup.Subauth
import kotlinx.coroutines.flow.Flow

/**
 * Page size for every comment tab. No initialLoadSize is set, so Paging's default of three pages
 * makes the first load 75 comments, then 25 per load. Placeholders are off, so the list holds only
 * loaded comments.
 */
private const val PAGE_CONFIG_SIZE = 25

/**
 * What the comments screen reads: the reader's sign-in state and commenter profile, an article's
 * comment summary, one page stream per comment tab, and single threads.
 */
class CommentsRepository(
    private val subauth: Subauth,
    private val getAllCommentsPagingSourceFactory: GetAllCommentsPagingSourceFactory,
    private val getReadersPicksCommentsPagingSourceFactory: GetReadersPicksCommentsPagingSourceFactory,
    private val getReportersRepliesPagingSourceFactory: GetReportersRepliesPagingSourceFactory,
    private val getNYTPicksCommentsPagingSourceFactory: GetNYTPicksCommentsPagingSourceFactory,
    private val getCommentsSummaryDataSource: GetCommentsSummaryDataSource,
    private val getCurrentUserRemoteDataSource: GetCurrentUserRemoteDataSource,
    private val getCommentThreadDataSource: GetCommentThreadDataSource,
    private val getThreadCriticalPathDataSource: GetThreadCriticalPathDataSource,
    private val commentsFeatureFlags: CommentsFeatureFlags,
) {
    /**
     * Asked at call time, so the answer follows sign-in and sign-out without refreshing this
     * repository.
     */
    fun isRegisteredUser(): Boolean = subauth.userClient().isLoggedIn()

    suspend fun getCurrentUser(): Result<User> = getCurrentUserRemoteDataSource.getCurrentUser()

    /**
     * The summary is keyed by the article URL, while the tab methods below take an article URI.
     */
    suspend fun getCommentsSummary(articleUrl: String): Result<CommentsSummary> =
        getCommentsSummaryDataSource.getCommentsSummary(articleUrl)

    /**
     * With more-comments threads enabled, the thread comes from the critical-path query, which also
     * brings comments around it; otherwise from the plain thread query.
     */
    suspend fun getCommentThread(commentID: Long, depth: Int? = null): Result<CommentThreadResult> =
        if (commentsFeatureFlags.isThreadMoreCommentsEnabled()) {
            // Only this path receives depth; with the flag off, depth is dropped.
            getThreadCriticalPathDataSource.getCommentThread(commentID, depth, true)
        } else {
            getCommentThreadDataSource.getCommentThread(commentID)
        }

    /**
     * Only the all-comments tab takes a sorting option. Each call returns a new, uncached Pager
     * flow.
     */
    fun getAllComments(
        articleUri: String,
        sortingOption: String,
        replies: Int?,
        enableCommentsNode: Boolean,
    ): Flow<PagingData<Comment>> = pager {
        // replies and enableCommentsNode go to the factory unchanged; their effect depends on the
        // paging source it builds.
        getAllCommentsPagingSourceFactory.create(articleUri, sortingOption, replies, enableCommentsNode)
    }

    fun getReadersPicksComments(
        articleUri: String,
        replies: Int?,
        enableCommentsNode: Boolean,
    ): Flow<PagingData<Comment>> = pager {
        getReadersPicksCommentsPagingSourceFactory.create(articleUri, replies, enableCommentsNode)
    }

    fun getReportersReplies(
        articleUri: String,
        replies: Int?,
        enableCommentsNode: Boolean,
    ): Flow<PagingData<Comment>> = pager {
        getReportersRepliesPagingSourceFactory.create(articleUri, replies, enableCommentsNode)
    }

    fun getNYTPicksComments(
        articleUri: String,
        replies: Int?,
        enableCommentsNode: Boolean,
    ): Flow<PagingData<Comment>> = pager {
        getNYTPicksCommentsPagingSourceFactory.create(articleUri, replies, enableCommentsNode)
    }

    // Each collection of the returned flow builds a new paging source through the given factory.
    private fun pager(
        sourceFactory: () -> androidx.paging.PagingSource<String, Comment>,
    ): Flow<PagingData<Comment>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_CONFIG_SIZE, enablePlaceholders = false),
            pagingSourceFactory = sourceFactory,
        ).flow
}
