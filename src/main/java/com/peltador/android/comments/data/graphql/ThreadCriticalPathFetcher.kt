/*
 * Fetches a comment thread's critical path over GraphQL and turns it into a recursive Comment tree
 * plus a flat list of recirculation comments. fetchThreadCriticalPath sends the query, fails the
 * Result when no thread node comes back, then hands the node to parseCriticalPath. That walk goes
 * depth-first through the nested Node and Reply types with one shared visited set. Each reply is
 * given its parent's author name, and a comment id seen again becomes a collapsed stub with no
 * replies.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.GetThreadCriticalPathQuery
import com.peltador.android.comments.data.recirc.toRecircComment
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getallcomments.mapToComment
import com.peltador.android.comments.data.remote.getcommentbypermid.CommentThreadResult
import com.peltador.android.comments.data.type.CommunityThreadInput

class ThreadCriticalPathFetcher(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil,
) {

    suspend fun fetchThreadCriticalPath(
        targetCommentId: Long,
        depth: Int?,
        withMoreComments: Boolean = false,
    ): Result<CommentThreadResult> = runCatching {
        val response = apolloClient
            .query(
                GetThreadCriticalPathQuery(
                    input = CommunityThreadInput(
                        id = targetCommentId.toString(),
                        collapseDepth = depth?.let { Optional.present(it) } ?: Optional.absent(),
                    ),
                    withMoreComments = Optional.present(withMoreComments),
                )
            )
            .await()

        val node = response.data?.communityThread?.node
            ?: throw IllegalStateException("No community thread found.")

        val rootComment = parseCriticalPath(node)

        // A missing moreComments list becomes an empty list rather than a failure, since only the
        // thread node is required.
        val moreComments = response.data?.communityThread?.moreComments?.map {
            it.graphqlComment.toRecircComment()
        } ?: emptyList()

        CommentThreadResult(
            commentID = targetCommentId,
            commentThread = rootComment,
            moreComments = moreComments,
        )
    }

    /**
     * Converts a GraphQL critical path tree to the recursive [Comment] structure.
     */
    fun parseCriticalPath(node: GetThreadCriticalPathQuery.Node): Comment =
        toComment(node, visited = mutableSetOf(), parentAuthorName = null)

    private fun toComment(
        item: Any,
        visited: MutableSet<Long>,
        parentAuthorName: String?,
    ): Comment {
        // Each nesting level of the query has its own generated type, and Reply3 carries no
        // replies, so recursion ends at that level.
        val (gql, replies) = when (item) {
            is GetThreadCriticalPathQuery.Node ->
                item.comment.graphqlComment to item.replies
            is GetThreadCriticalPathQuery.Reply ->
                item.communityThreadNodeFragment.comment.graphqlComment to item.replies
            is GetThreadCriticalPathQuery.Reply1 ->
                item.communityThreadNodeFragment.comment.graphqlComment to item.replies
            is GetThreadCriticalPathQuery.Reply2 ->
                item.communityThreadNodeFragment.comment.graphqlComment to item.replies
            is GetThreadCriticalPathQuery.Reply3 ->
                item.communityThreadNodeFragment.comment.graphqlComment to null
            else -> error("Unknown node type: ${item.javaClass.simpleName}")
        }

        // When reached through fetchThreadCriticalPath, a non-numeric id makes toLong throw, and
        // runCatching turns that into a failed Result.
        val id = gql.id.toLong()

        // Cycle guard: if we've already seen this comment, return a collapsed stub.
        if (id in visited) {
            return gql.mapToComment(
                timeStampUtil = timeStampUtil,
                replies = emptyList(),
                replyIDs = emptyList(),
                parentAuthorName = parentAuthorName,
                expansionState = ExpansionState.COLLAPSED,
            )
        }
        // Ids are marked before their children are visited, so a reply pointing back to an
        // ancestor hits the guard, and because the set is shared a repeated sibling is stubbed
        // too.
        visited.add(id)

        val replyIDs = gql.replyIDs?.map { it.toLong() } ?: emptyList()
        // Children receive this comment's author as their parent author name, while the root gets
        // null.
        val replyComments = replies
            ?.map { toComment(it, visited, gql.author.name) }
            ?: emptyList()

        return gql.mapToComment(
            timeStampUtil = timeStampUtil,
            replies = replyComments,
            replyIDs = replyIDs,
            parentAuthorName = parentAuthorName,
            expansionState = ExpansionState.EXPANDED_BY_DEFAULT,
        )
    }

}
