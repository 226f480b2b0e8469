/*
 * Loads one comment thread over GraphQL and reshapes it into a CommentThreadResult. The query is
 * built from the comment ID. The first node of the returned list becomes the root, and every later
 * non-null node is mapped as an expanded reply directly under it. Recirculation comments are
 * attached when the response carries them. Missing or empty data, like any other exception inside
 * the call, comes back as a failed Result instead of being thrown.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.GetThreadCommentsQuery
import com.peltador.android.comments.data.recirc.toRecircComment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getallcomments.mapToComment
import com.peltador.android.comments.data.remote.getcommentbypermid.CommentThreadResult
import com.peltador.android.comments.data.type.CommunityThreadCommentsInput

class CommentThreadFetcher(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil
) {

    /**
     * Each call sends one query and awaits its response; the IllegalStateExceptions below and any
     * error from await are caught by runCatching.
     */
    suspend fun fetchCommentThread(
        commentID: Long,
        withMoreComments: Boolean = false
    ): Result<CommentThreadResult> = runCatching {
        // Both flags are fixed to false here, so this fetcher always requests the thread in the
        // same mode.
        val input = CommunityThreadCommentsInput(
            commentID = Optional.present(commentID.toString()),
            repliesOnly = Optional.present(false),
            nytRepliesView = Optional.present(false)
        )
        val query = GetThreadCommentsQuery(input, Optional.present(withMoreComments))

        val response = apolloClient.query(query).await()

        val commentTree = response.data?.communityThreadComments?.comments
            ?: throw IllegalStateException("Community thread comments not found.")

        // The list is read as root-first, so an empty list or a null first node fails the whole
        // call.
        val rootInList = commentTree.firstOrNull()?.graphqlComment
            ?: throw IllegalStateException("Community thread comments are empty.")

        // Replies are flattened to one level: each gets no nested replies and the root author as
        // its parent author name, and null nodes are dropped.
        val children = commentTree.drop(1).mapNotNull { commentNode ->
            commentNode?.graphqlComment?.let { graphqlComment ->
                graphqlComment.mapToComment(
                    timeStampUtil = timeStampUtil,
                    replies = emptyList(),
                    parentAuthorName = rootInList.author.name,
                    expansionState = ExpansionState.EXPANDED
                )
            }
        }

        val rootComment = rootInList.mapToComment(
            timeStampUtil = timeStampUtil,
            replies = children,
            expansionState = ExpansionState.EXPANDED
        )
        // A missing moreComments list becomes an empty list, so the result never holds null here.
        val recircComments = response.data?.communityThreadComments?.moreComments
            ?.map { it.graphqlComment.toRecircComment() }
            ?: emptyList()

        CommentThreadResult(
            commentID = commentID,
            commentThread = rootComment,
            moreComments = recircComments
        )
    }
}
