package com.peltador.android.features.home.data

import java.util.concurrent.CancellationException
import unnamed.FetchParams
import unnamed.HomeFetchResult
import unnamed.Span

/**
 * Processes the server assets inside a traced span. Cancellation is rethrown without
 * being reported to the tracer; other failures are recorded and rethrown.
 */
internal suspend fun HomeRepository.fetchServerDataTraced(
    assetTracer: Span,
    serverData: HomeFetchResult,
    now: Long,
    params: FetchParams
) {
    assetTracer.start(false)
    try {
        processAssets(serverData.assets, now, params.forceRefresh)
    } catch (e: CancellationException) {
        // Must come before the generic catch, because cancellation is an Exception too; it skips
        // error() but still ends the span.
        throw e
    } catch (e: Exception) {
        assetTracer.error(e)
        throw e
    } finally {
        // Runs on success, failure and cancellation alike.
        assetTracer.end()
    }
}
