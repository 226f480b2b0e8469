package com.peltador.android.features.home.data

import com.peltador.android.resourcedownloader.model.VersionedResourceSource
import java.util.concurrent.CancellationException
import unnamed.FetchParams
import unnamed.HomeFetchResult
import unnamed.Span

/**
 * Prefetches the screen resources inside a traced span. Cancellation is rethrown without
 * being reported to the tracer; other failures are recorded and rethrown.
 */
internal suspend fun HomeRepository.prefetchResourcesTraced(
    resourceTracer: Span,
    serverData: HomeFetchResult,
    params: FetchParams,
    source: VersionedResourceSource
) {
    resourceTracer.start(false)
    try {
        prefetchResourcesForScreenAsync(
            serverData,
            params,
            source
        )
    } catch (e: CancellationException) {
        // Ordered ahead of the Exception catch, so a cancelled prefetch is not recorded as an
        // error but still reaches end().
        throw e
    } catch (e: Exception) {
        resourceTracer.error(e)
        throw e
    } finally {
        // Closes the span on every exit path, including cancellation.
        resourceTracer.end()
    }
}
