/*
 * Failure callback for an article metadata fetch: logs the error with its url, then resumes the
 * waiting coroutine with null instead of an exception.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.api.cms.Asset
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.Logger

class ArticleMetadataErrorHandler(
    private val url: String,
    private val continuation: CancellableContinuation<Asset?>
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.log(e, "Failed to fetch article metadata: %s", url)
        continuation.resume(null)
    }
}
