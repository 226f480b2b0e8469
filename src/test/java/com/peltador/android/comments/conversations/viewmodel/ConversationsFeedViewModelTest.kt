/*
 * Builds a real ConversationsFeedViewModel whose Apollo clients all share one transport. That
 * transport answers every request from the JSON held in answer, so a test decides what the server
 * says by reassigning it. The first test starts with an error body, then swaps in a published feed
 * list and retries. The second test calls applyFlagRecommend directly to see how one
 * recommendation entry changes a comment row's count. Every dispatcher is Unconfined and the main
 * looper is idled after each step, so pending work has run before uiState is read.
 */
package com.peltador.android.comments.conversations.viewmodel

import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.network.NetworkTransport
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.conversations.analytics.ConversationsAnalytics
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.data.graphql.*
import com.peltador.android.comments.data.remote.conversations.ConversationsFeedPagingSourceFactory
import com.peltador.android.comments.data.remote.flagcomment.FlagCommentDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.*
import com.peltador.android.comments.data.remote.recommendcomment.RecommendedComment
import com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentDataSource
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource
import com.peltador.android.comments.data.repository.*
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.ExpansionStateUi
import com.peltador.android.utils.NetworkStatus
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConversationsFeedViewModelTest {
    /**
     * Starts as a GraphQL error body, which is what makes the view model's first feed load fail.
     */
    private var answer = """{"errors":[{"message":"unavailable"}]}"""
    private val transport = object : NetworkTransport {
        // Parses the current answer against whichever operation was requested, so a single string
        // serves every query and mutation made through this transport.
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>) =
            flow { emit(request.operation.parseResponse(Buffer().writeUtf8(answer).jsonReader(), request.requestUuid)) }
        override fun dispose() = Unit
    }
    /**
     * Unconfined keeps Apollo's work on the calling thread, so responses arrive before the looper
     * is idled.
     */
    private val apollo = ApolloClient.Builder().dispatcher(Dispatchers.Unconfined).networkTransport(transport).build()
    /**
     * Time is fixed at the epoch in UTC, so any timestamp formatting comes out the same on every
     * run.
     */
    private val time = TimeStampUtil(RuntimeEnvironment.getApplication(), { Instant.EPOCH }, { ZoneOffset.UTC })
    private val io = Dispatchers.Unconfined
    /**
     * Builds an interface instance whose every method returns null, for collaborators these tests
     * supply nothing for.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    /**
     * A null path is written as JSON null and a null rank as null; for example, feed(4, "old",
     * null) gives "pathName":"old","rank":null.
     */
    private fun feed(id: Int, path: String?, rank: Int?) =
        """{"id":"$id","pathName":${path?.let { "\"$it\"" }},"rank":$rank,"activeRevision":{"displayName":"Feed $id"}}"""
    // Ranked 2, 1, then one without a path and one without a rank, which are left out.
    private val published = """{"data":{"listPublishedFeeds":{"publishedFeeds":[""" +
        """${feed(1, "latest", 2)},${feed(2, "top", 1)},${feed(3, "", 0)},${feed(4, "old", null)}]}}}"""

    /**
     * Wires every repository and data source to the one apollo client, then idles the main looper
     * so the load started on construction finishes before a test reads state.
     */
    private fun model(state: SavedStateHandle): ConversationsFeedViewModel {
        val feeds = ConversationsFeedRepository(
            none<ConversationsFeedPagingSourceFactory>(), GetPublishedFeedsFetcher(apollo), ConversationsFeedFetcher(apollo, time),
        )
        val marks = FlaggedRecommendedRepository(
            FlagCommentDataSource(CommentFlagger(apollo), io), RecommendCommentDataSource(CommentRecommender(apollo), io),
            GetCurrentUserRemoteDataSource(CurrentUserFetcher(apollo), io),
        )
        val replies = RepliesRepository(
            GetCommentThreadTreeDataSource(CommentThreadTreeFetcher(apollo, time), io), BatchCommentsDataSource(BatchCommentsFetcher(apollo, time), io),
            GetCommentThreadDataSource(CommentThreadFetcher(apollo, time), io), GetThreadCriticalPathDataSource(ThreadCriticalPathFetcher(apollo, time), io),
        )
        // NetworkStatus here has no ConnectivityManager, and the first test expects it to report
        // offline.
        val offline = NetworkStatus(null as ConnectivityManager?)
        return ConversationsFeedViewModel(feeds, offline, none<ConversationsAnalytics>(), marks, state, replies, io)
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aFailedFeedListShowsTheErrorAndRetryShowsThePublishedFeedsByRankWithTheLinkedOneSelected() {
        // The saved-state entry names the feed the screen was opened for, by its path.
        val model = model(SavedStateHandle(mapOf(ConversationsFeedViewModel.EXTRA_FEED_KEY to "latest")))
        assertTrue(model.uiState.value.isError)
        assertTrue(model.uiState.value.isOffline)
        assertTrue(model.uiState.value.publishedFeeds.isEmpty())

        // Reassigning answer changes only requests made afterwards; Retry issues a new feed list
        // request, and that request gets the published list.
        answer = published
        model.handleIntent(ConversationsViewModelIntent.Retry)
        shadowOf(Looper.getMainLooper()).idle()
        val state = model.uiState.value
        // Ascending rank puts top (1) before latest (2); feed 3 with an empty path and feed 4 with
        // no rank are absent.
        assertEquals(listOf("top", "latest"), state.publishedFeeds.map { it.path })
        // latest stays selected because the saved-state key named it, even though it is second in
        // the sorted list.
        assertEquals("latest", state.currentKey?.path)
        assertFalse(state.isError)
    }

    @Test
    fun aRecommendationTheReaderTakesBackShowsItsZeroCountAndAnIdOnlyEntryKeepsTheCount() {
        // A comment with id 7 whose count, before any entry is applied, is 1; the second assertion
        // shows that value kept.
        val comment = ConversationsCommentUiData(
            ArticleData("A story"), DisplayConfigUiModel.ARTICLE_COMMENTS, 7L, null, 0L, "Jane Doe", "", "1 hour ago", "A fine story.",
            false, false, null, 0, persistentListOf(), 0, ExpansionStateUi.NONE, null, null, true, 1, false,
        )
        val row = CommentWithRepliesControlRow("7", 0, comment, null, false, false, false, null)
        // Applies one recommendation entry keyed by the comment's id, with no flagged ids, and
        // reads the count off the returned row.
        fun count(fresh: RecommendedComment) =
            (applyFlagRecommend(row, emptySet(), mapOf(7L to fresh)) as CommentWithRepliesControlRow<ConversationsCommentUiData>).comment.recommendations
        // An entry with false and 0 sets the count to 0, while one with true and 0 leaves the
        // earlier 1 in place.
        assertEquals(0, count(RecommendedComment(7L, false, 0)))
        assertEquals(1, count(RecommendedComment(7L, true, 0)))
    }
}
