/*
 * Fetches one page of comments for a URI over Apollo GraphQL and returns a PageResult with the
 * mapped Comment objects, the next-page flag and the cursor for the following page. The public
 * getComments packs the paging arguments into one CommunityCommentPagingInput and uses a flag to
 * choose between two queries. One is a flat comments query whose nodes carry a single level of
 * replies. The other is a threads query whose nested reply types are walked recursively. On both
 * paths, a missing data block and any other exception become a failed Result instead of being
 * thrown.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.GetCommentsQuery
import com.peltador.android.comments.data.GetCommunityThreadsQuery
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getallcomments.mapToComment
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import com.peltador.android.comments.data.type.CommunityCommentView

class CommentsFetcher(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil,
) {

    /**
     * Every paging field is wrapped in Optional.Present, so a null replies or cursor is sent to
     * the server as an explicit null rather than left out.
     */
    suspend fun getComments(
        enableCommentsNode: Boolean,
        uri: String,
        loadSize: Int,
        replies: Int?,
        cursor: String?,
        asc: Boolean,
        view: CommunityCommentView,
    ): Result<PageResult> {
        val input = CommunityCommentPagingInput(
            Optional.Present(loadSize),
            Optional.Present(replies),
            Optional.Present(cursor),
            Optional.Present(asc),
            Optional.Present(view)
        )
        return if (enableCommentsNode) {
            getCommentsNode(uri, input)
        } else {
            getComments(uri, input)
        }
    }

    /**
     * This overload is chosen by its CommunityCommentPagingInput parameter, so the public method's
     * call here does not recurse.
     */
    private suspend fun getComments(
        uri: String,
        input: CommunityCommentPagingInput,
    ) = runCatching {
        val query = GetCommentsQuery(uri, input)
        val response: ApolloResponse<GetCommentsQuery.Data> = apolloClient.query(query).await()
        // error throws an IllegalStateException, which runCatching turns into a failed Result.
        val communityComments = response.data?.communityComments
            ?: error("No community comments found.")

        // Null edges are dropped before mapping, so endCursor below comes from the last non-null
        // edge.
        val edges = communityComments.edges.filterNotNull()
        val comments = edges.map { edge ->
            val comment = edge.node.comment

            val authorName = comment.graphqlComment.author.name

            // Only one level of replies is read on this path; each reply records the top-level
            // author it answers, and a null replies list becomes an empty one.
            val replies =
                edge.node.replies?.map {
                    it.graphqlComment.mapToComment(
                        timeStampUtil,
                        parentAuthorName = authorName,
                        expansionState = ExpansionState.EXPANDED_BY_DEFAULT
                    )
                }
                    ?: listOf()

            // Top-level comments get no parent author name.
            comment.graphqlComment.mapToComment(timeStampUtil, replies)
        }

        PageResult(
            hasNextPage = communityComments.pageInfo.hasNextPage,
            // cursor used on next pagination
            endCursor = edges.lastOrNull()?.cursor,
            comments = comments
        )
    }

    // Maps a thread node or a reply at any nesting level to a Comment, recursing into its replies.
    private fun Any.toComment(parentAuthorName: String? = null): Comment? {
        // Reply3 is the deepest level handled and its replies are not read, so the tree stops
        // there; any other type yields null and its parent's mapNotNull drops it.
        val (fragment, replies) = when (this) {
            is GetCommunityThreadsQuery.OnCommunityThreadNode -> communityThreadNodeFragment to replies
            is GetCommunityThreadsQuery.Reply -> communityThreadNodeFragment to replies
            is GetCommunityThreadsQuery.Reply1 -> communityThreadNodeFragment to replies
            is GetCommunityThreadsQuery.Reply2 -> communityThreadNodeFragment to replies
            is GetCommunityThreadsQuery.Reply3 -> communityThreadNodeFragment to emptyList<Any>()
            else -> return null
        }
        val graphqlComment = fragment.comment.graphqlComment
        val name = graphqlComment.author.name
        // toLong throws on a non-numeric ID; when called from getCommentsNode, runCatching turns
        // that into a failed Result.
        val replyIds = graphqlComment.replyIDs?.map { it.toLong() } ?: emptyList()
        // Children are labelled with this node's author, which gives each reply its
        // parentAuthorName.
        val children = replies?.mapNotNull { it.toComment(name) } ?: emptyList()
        // Each reply is labelled with the author it answers; a thread's root gets none.
        return graphqlComment.mapToComment(
            timeStampUtil,
            children,
            replyIds,
            parentAuthorName,
            ExpansionState.EXPANDED_BY_DEFAULT
        )
    }

    suspend fun getCommentsNode(
        uri: String,
        input: CommunityCommentPagingInput,
    ): Result<PageResult> = runCatching {
        val query = GetCommunityThreadsQuery(uri, input)
        val response: ApolloResponse<GetCommunityThreadsQuery.Data> =
            apolloClient.query(query).await()

        // A missing communityThreads field fails the whole Result, the same as the flat query
        // path.
        val threads = response.data?.communityThreads ?: error("No community comments node found.")

        val edges = threads.edges.filterNotNull()
        // Edges without a thread node are skipped, so a page can hold fewer comments than edges,
        // while endCursor still advances past them.
        val comments = edges.mapNotNull { parseCommentTree(it) }

        PageResult(
            hasNextPage = threads.pageInfo.hasNextPage,
            endCursor = edges.lastOrNull()?.cursor, //cursor used on next pagination
            comments = comments
        )
    }

    /**
     * Returns null when the edge's node is not an OnCommunityThreadNode.
     */
    fun parseCommentTree(edge: GetCommunityThreadsQuery.Edge): Comment? {
        val node = edge.node.onCommunityThreadNode
        return node?.toComment()
    }
}
