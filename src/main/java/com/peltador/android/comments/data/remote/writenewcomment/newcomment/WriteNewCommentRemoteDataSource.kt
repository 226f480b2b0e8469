/*
 * Turns a comment draft into a cold flow that submits it through the comment creator. Each
 * collection emits Loading, converts the numeric parent id to a nullable string, calls the creator
 * once and emits its result.
 */
package com.peltador.android.comments.data.remote.writenewcomment.newcomment

import com.peltador.android.comments.data.graphql.CommentCreator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WriteNewCommentRemoteDataSource(
    private val commentCreator: CommentCreator,
    private val ioDispatcher: CoroutineDispatcher
) {

    fun submitNewComment(writeNewCommentBody: WriteNewCommentBody): Flow<SubmitNewCommentResult> {
        return flow {
            // Loading is emitted before the creator call, so a collector sees it even if that call
            // then throws.
            emit(SubmitNewCommentResult.Loading)

            // A parentID of 0 means the comment has no parent.
            val parentId = if (writeNewCommentBody.parentID == 0L) {
                null
            } else {
                // For example, a parentID of 42L is sent as "42".
                writeNewCommentBody.parentID.toString()
            }

            val commentSubmissionRequestResult = commentCreator.createComment(
                writeNewCommentBody.uri,
                writeNewCommentBody.commentBody,
                parentId,
                writeNewCommentBody.userDisplayName,
                writeNewCommentBody.userLocation,
                writeNewCommentBody.notifyViaEmailOnApproval
            )

            emit(commentSubmissionRequestResult)
        }.flowOn(ioDispatcher)
    }
}
