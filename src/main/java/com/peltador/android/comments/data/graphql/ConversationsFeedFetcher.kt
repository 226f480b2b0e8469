/*
 * Loads one page of the community threads feed through Apollo and turns it into a
 * ConversationsFeedPageResult. getFeed keeps each edge that has a thread and builds its ThreadInfo
 * from the edge's work and summary. It passes the first thread to toComment, and toNestedComment
 * then walks the reply tree recursively, handing each author's name down to the replies beneath
 * it. Any failure, including a response with no feed, comes back as a failed Result.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.CommunityThreadsFeedQuery
import com.peltador.android.comments.data.remote.conversations.ConversationsFeedPageResult
import com.peltador.android.comments.data.remote.conversations.DisplayConfig
import com.peltador.android.comments.data.remote.conversations.ThreadFeedEdge
import com.peltador.android.comments.data.remote.conversations.ThreadInfo
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getallcomments.mapToComment
import com.peltador.android.comments.data.type.CommunityThreadsFeedInput

class ConversationsFeedFetcher(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil,
) {
    suspend fun getFeed(key: String?, loadSize: Int, cursor: String?): Result<ConversationsFeedPageResult> {
        return runCatching {
            // Optional.Present is used even when key or cursor is null, so those fields are sent
            // as explicit nulls rather than left out.
            val input = CommunityThreadsFeedInput(
                key = Optional.Present(key),
                first = Optional.Present(loadSize),
                after = Optional.Present(cursor),
            )
            val query = CommunityThreadsFeedQuery(input)
            val response = apolloClient.query(query).await()
            // A missing data block or feed throws through error(), which runCatching turns into a
            // failure with this message.
            val feed = response.data?.communityThreadsFeed ?: error("No community comments found.")
            // Built once and shared by every item on the page.
            val displayConfig = DisplayConfig.fromApollo(feed.displayConfig)
            val edges = feed.edges.filterNotNull()
            // Edges with no node or no threads are dropped, only the first thread of an edge
            // becomes a comment, and a null reply count becomes 0.
            val items = edges.mapNotNull { edge ->
                val thread = edge.node?.threads?.firstOrNull() ?: return@mapNotNull null
                ThreadFeedEdge(
                    threadInfo = ThreadInfo(
                        creativeWorkHeadline = edge.anyWork?.onPublished?.onCreativeWork?.headline?.default,
                        creativeWorkSection = edge.anyWork?.onPublished?.onCreativeWork?.section?.displayName,
                        creativeWorkStoryline = edge.anyWork?.onPublished?.onCreativeWork?.storylines?.firstOrNull()?.storyline?.displayName,
                        creativeWorkKicker = edge.anyWork?.onPublished?.onCreativeWork?.kicker,
                        creativeWorkPromotionalImageUrl = edge.anyWork?.onPublished?.onHasPromotionalProperties?.promotionalImage?.signableRendition?.rendition?.url,
                        creativeWorkUri = edge.summary.uri,
                        creativeWorkUrl = edge.summary.url,
                        totalReplies = edge.summary.totalCount ?: 0,
                        commentsOpen = edge.summary.commentsOpen,
                    ),
                    comments = toComment(thread),
                    displayConfig = displayConfig,
                )
            }
            // Paging looks only at the last non-null edge, even if it was dropped from items: a
            // last cursor "c3" gives hasNextPage true and nextPageCursor "c3", while an empty page
            // gives false and null.
            ConversationsFeedPageResult(
                hasNextPage = edges.lastOrNull()?.cursor != null,
                nextPageCursor = edges.lastOrNull()?.cursor,
                comments = items,
            )
        }
    }

    /**
     * The top-level comment gets no parentAuthorName, but its author's name is passed to each
     * direct reply.
     */
    private fun toComment(thread: CommunityThreadsFeedQuery.Thread): Comment {
        val authorName = thread.comment.graphqlComment.author.name
        val replies = thread.replies?.mapNotNull { reply ->
            toNestedComment(reply, authorName)
        }.orEmpty()
        return thread.comment.graphqlComment.mapToComment(
            timeStampUtil = timeStampUtil,
            replies = replies,
            expansionState = ExpansionState.EXPANDED_BY_DEFAULT,
        )
    }

    // Replies nest up to three levels; the deepest level carries no further replies.
    private fun toNestedComment(
        reply: Any?,
        parentAuthorName: String?,
    ): Comment? {
        // Each generated reply type is unpacked into a pair of its comment and its children.
        // Reply2 pairs with null, which ends the recursion, and any other value returns null,
        // which the caller's mapNotNull drops.
        val graphqlComment = when (reply) {
            is CommunityThreadsFeedQuery.Reply -> reply.comment.graphqlComment to reply.replies
            is CommunityThreadsFeedQuery.Reply1 -> reply.comment.graphqlComment to reply.replies
            is CommunityThreadsFeedQuery.Reply2 -> reply.comment.graphqlComment to null
            else -> null
        } ?: return null
        val authorName = graphqlComment.first.author.name
        val nestedReplies = graphqlComment.second?.mapNotNull { nested ->
            toNestedComment(nested, authorName)
        }.orEmpty()
        return graphqlComment.first.mapToComment(
            timeStampUtil = timeStampUtil,
            replies = nestedReplies,
            parentAuthorName = parentAuthorName,
            expansionState = ExpansionState.EXPANDED_BY_DEFAULT,
        )
    }
}
