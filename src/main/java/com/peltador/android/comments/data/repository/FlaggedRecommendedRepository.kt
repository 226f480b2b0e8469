/*
 * Tracks which comments the current user has flagged and which they have recommended, as two
 * StateFlows that observers read while the repository writes. The sets are filled in bulk from
 * loaded comments or from the user's remote lists fetched by uri. Single entries are added only
 * after a flag or recommend call succeeds. Every write goes through update, so concurrent writers
 * merge into the latest set instead of overwriting each other.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.flagcomment.FlagCommentDataSource
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentDataSource
import com.peltador.android.comments.data.remote.recommendcomment.RecommendedComment
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.Logger

class FlaggedRecommendedRepository(
    private val flagCommentDataSource: FlagCommentDataSource,
    private val recommendCommentDataSource: RecommendCommentDataSource,
    private val getCurrentUserRemoteDataSource: GetCurrentUserRemoteDataSource
) {
    /**
     * Exposed read-only as flaggedCommentIds; because it is a set, adding an id that is already
     * present changes nothing.
     */
    private val _flaggedCommentIds = MutableStateFlow(emptySet<Long>())
    val flaggedCommentIds = _flaggedCommentIds.asStateFlow()

    private val _recommendedComments = MutableStateFlow(emptySet<RecommendedComment>())
    val recommendedComments = _recommendedComments.asStateFlow()

    private fun addFlaggedComment(commentID: Long) {
        _flaggedCommentIds.update { 
            it + commentID
        }
    }

    private fun addRecommendedComment(commentID: Long, recommended: Boolean, recommendations: Int) {
        // Find existing comment with this id and update its data, or add if its new
        _recommendedComments.update { comments ->
            val existingComment = comments.find { it.commentID == commentID }
            // Existing entry: rebuild the set with only that entry's flag and count replaced. For
            // example, id 7 with true and 3 becomes false and 2 while the other entries stay as
            // they are.
            if (existingComment != null){
                comments.map { comment ->
                    if (comment.commentID == commentID){
                        comment.copy(isRecommended = recommended, recommendations = recommendations)
                    } else {
                        comment
                    }
                }.toSet()
            } else {
                // No entry with this id yet, so a new one is appended.
                comments + RecommendedComment(commentID, recommended, recommendations)
            }
        }
    }

    fun addFlaggedComments(comments: List<Comment>) {
        _flaggedCommentIds.update { 
            it + comments.map { it.commentID }
        }
    }

    fun addRecommendedComments(comments: List<Comment>) {
        _recommendedComments.update { existingSet ->
            val existingIds = existingSet.map { it.commentID }.toSet()
            // distinctBy keeps the first comment for each repeated id, and filter skips ids
            // already tracked, so stored flags and counts are not overwritten. Every new entry is
            // marked recommended and takes the comment's own recommendation count.
            val newRecommendedComments = comments
                .distinctBy { it.commentID }
                .filter { it.commentID !in existingIds }
                .map { RecommendedComment(it.commentID, true, it.recommendations) }

            existingSet + newRecommendedComments
        }
    }

    /**
     * These are two separate updates, so an observer may briefly see the flagged set empty while
     * the recommended set still holds its old entries.
     */
    fun clear() {
        _flaggedCommentIds.update {
            emptySet()
        }
        _recommendedComments.update {
            emptySet()
        }
    }

    /**
     * On failure the error is only logged, and the set keeps the ids it already had.
     */
    suspend fun fetchFlaggedComments(uri: String) {
        getCurrentUserRemoteDataSource.getFlaggedCommentsIds(uri)
            .onSuccess { flaggedCommentIds ->
                _flaggedCommentIds.update {
                    it + flaggedCommentIds
                }
            }.onFailure {
                Logger.logInfoThrowable(it)
            }
    }

    suspend fun fetchRecommendedCommentsIds(uri: String) {
        getCurrentUserRemoteDataSource.getRecommendedCommentsIds(uri)
            .onSuccess { recommendedCommentsIds ->
                _recommendedComments.update { existingSet ->
                    val newComments = recommendedCommentsIds.map { 
                        // Only ids arrive from this call, so each is converted with toLong, marked
                        // recommended, and given a count of 0.
                        RecommendedComment(it.toLong(), true, 0) 
                    }
                    existingSet + newComments
                }
            }.onFailure {
                Logger.logInfoThrowable(it)
            }
    }

    suspend fun flagComment(commentID: Long, flagOption: String): Result<Unit> {
        val result = flagCommentDataSource.flagComment(commentID, flagOption)
        return if (result.isSuccess){
            // The id stored is the one returned by the data source, not the commentID argument.
            addFlaggedComment(result.getOrThrow())
            Result.success(Unit)
        } else {
            // The result has already failed at this point, so exceptionOrNull returns its
            // exception.
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    suspend fun recommendComment(commentID: Long, recommended: Boolean): Result<Unit> {
        val result = recommendCommentDataSource.recommendComment(commentID, recommended)
        return if (result.isSuccess) {
            val recommendedComment = result.getOrThrow()
            // Local state follows the server's answer, using its returned flag and like count
            // rather than the requested value.
            addRecommendedComment(
                recommendedComment.commentId,
                recommendedComment.userHasRecommended,
                recommendedComment.likeCount
            )
            Result.success(Unit)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
