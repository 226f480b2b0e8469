/*
 * Fetches a thread's comment tree over GraphQL and returns it as a flat list of mapped comments
 * paired with any recirculation comments. Instead of nesting, each comment carries its children as
 * reply IDs, so a caller can rebuild the hierarchy from them. The repliesOnly and nytRepliesView
 * flags pass straight into the query input.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.CommunityThreadCommentTreeQuery
import com.peltador.android.comments.data.recirc.RecircComment
import com.peltador.android.comments.data.recirc.toRecircComment
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getallcomments.mapToComment
import com.peltador.android.comments.data.type.CommunityThreadCommentsInput

class CommentThreadTreeFetcher(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil
) {

    suspend fun getThreadCommentTree(
        commentId: Long,
        nytRepliesView: Boolean,
        repliesOnly: Boolean,
        withMoreComments: Boolean = false
    ): Result<Pair<List<Comment>, List<RecircComment>>> = runCatching {
        val input = CommunityThreadCommentsInput(
            commentID = Optional.present(commentId.toString()),
            repliesOnly = Optional.present(repliesOnly),
            nytRepliesView = Optional.present(nytRepliesView)
        )
        val query = CommunityThreadCommentTreeQuery(input, Optional.Present(withMoreComments))

        val response = apolloClient.query(query).await()

        val commentTree = response.data?.communityThreadCommentTree
            ?: throw IllegalStateException("No thread comment tree found.")

        // Lazy, so the root author is read only when the first comment is mapped; with an empty or
        // all-null list the map never runs, first() is never called, and the call returns an empty
        // list instead of failing.
        val rootOp by lazy { commentTree.comments.filterNotNull().first().graphqlComment.author.name }
        val comments = commentTree.comments.filterNotNull().map { commentNode ->
            val children = commentNode.graphqlComment.replyIDs?.map { it.toLong() } ?: emptyList()
            // Every comment, the root included, gets the first comment's author as its parent
            // author name.
            commentNode.graphqlComment.mapToComment(
                timeStampUtil = timeStampUtil,
                replyIDs = children,
                parentAuthorName = rootOp,
                expansionState = ExpansionState.EXPANDED
            )
        }

        val recircComments = commentTree.moreComments?.map { it.graphqlComment.toRecircComment() } ?: emptyList()
        // The first element keeps the server's order; the second is empty when no recirculation
        // comments are sent.
        comments to recircComments
    }

}
