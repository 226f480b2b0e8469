/*
 * Passes calls straight through to two collaborators without changing anything. An article's
 * comments body is fetched on demand as a Result from the remote data source, and reporter replies
 * are written to and observed from the reply store.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.commentsstatusforarticle.AssetCommentsDataSource
import com.peltador.android.comments.data.remote.commentsstatusforarticle.CommentsBody
import com.peltador.android.comments.data.remote.commentsstatusforarticle.ReporterReply
import kotlinx.coroutines.flow.Flow

class AssetCommentsRepository(
    private val commentsStatusDataSource: AssetCommentsDataSource,
    private val reporterReplyDataStore: ReporterReplyDataStore
) {

    /**
     * Read once at construction, so every collector gets the store's own flow.
     */
    val reporterReplyFlow: Flow<Map<String, ReporterReply>> =
        reporterReplyDataStore.reporterReplyMapFlow

    suspend fun getArticleCommentsBody(
        articleUri: String
    ): Result<CommentsBody> {
        return commentsStatusDataSource.getArticleCommentsBody(articleUri)
    }

    suspend fun saveReporterReply(reporterReply: ReporterReply) {
        reporterReplyDataStore.saveReporterReply(reporterReply)
    }
}
