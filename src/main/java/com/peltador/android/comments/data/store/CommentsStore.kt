/*
 * Fetches an article's comment summary and reduces it to a comment count. The constructor gives
 * BaseStore a function that turns CommentsStoreParams into a Single calling the data source with
 * the article URL. tryGetCommentSummary awaits BaseStore's get for those params, getCommentCount
 * reads totalComments from it, and getCommentCountSingle wraps that count for Rx callers.
 */
package com.peltador.android.comments.data.store

import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummary
import com.peltador.android.comments.data.remote.getcommentssummary.GetCommentsSummaryDataSource
import com.squareup.moshi.JsonEncodingException
import io.reactivex.Single
import java.util.NoSuchElementException
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import unnamed.Logger
import unnamed.BaseStore

class CommentsStore(
    private val commentsSummaryDataSource: GetCommentsSummaryDataSource,
) : BaseStore<CommentsSummary, CommentsStoreParams>(
    { params ->
        try {
            rxSingle {
                // getOrThrow unwraps the data source's result, so a failed result becomes the
                // Single's error.
                commentsSummaryDataSource.getCommentsSummary(params.articleUrl).getOrThrow()
            }
        } catch (e: Exception) {
            Single.error(e)
        }
    }
) {
    // Only a missing element or a JSON encoding failure is logged and mapped to null; any other
    // exception from get reaches the caller.
    private suspend fun tryGetCommentSummary(
        commentsStoreParams: CommentsStoreParams,
    ): CommentsSummary? = try {
        get(commentsStoreParams).await()
    } catch (e: NoSuchElementException) {
        // no summary available for this article
        Logger.logInfoThrowable(e)
        null
    } catch (e: JsonEncodingException) {
        // the response body could not be read as a summary
        Logger.logInfoThrowable(e)
        null
    }

    // A null summary yields 0, so "no summary" and zero comments look the same to callers.
    suspend fun getCommentCount(commentsStoreParams: CommentsStoreParams): Int =
        tryGetCommentSummary(commentsStoreParams)?.totalComments ?: 0

    @Deprecated("Deprecated")
    fun getCommentCountSingle(commentsStoreParams: CommentsStoreParams): Single<Int> = rxSingle {
        getCommentCount(commentsStoreParams)
    }
}
