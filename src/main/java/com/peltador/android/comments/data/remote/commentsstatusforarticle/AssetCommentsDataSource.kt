package com.peltador.android.comments.data.remote.commentsstatusforarticle

import com.peltador.android.comments.data.graphql.AssetCommentsBodyFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Data Source for fetching proxy fetch from [AssetCommentsBodyFetcher] into domain-accessible [AssetCommentsDataSource].
 *
 * See [AssetCommentsBodyFetcher].
 */
class AssetCommentsDataSource(private val assetCommentsBodyFetcher: AssetCommentsBodyFetcher, private val ioDispatcher: CoroutineDispatcher) {

    /**
     * Remotely fetch comments body data for [articleUri] on [ioDispatcher].
     */
    suspend fun getArticleCommentsBody(articleUri: String) = withContext(ioDispatcher)
    {
        // The fetch runs on ioDispatcher whatever context the caller is in. The fetcher's result,
        // or any exception it throws, is passed back unchanged.
        assetCommentsBodyFetcher.fetch(articleUri)
    }
}
