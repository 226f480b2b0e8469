package com.peltador.android.hybrid.ad

import com.peltador.android.ad.params.DFPContentType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

/**
 * Requests the Alice data for an article by its uri, falling back to its url when there is no uri
 * or no data for it, and collects the result in the given scope.
 */
internal class CallAliceForHybridLambda(
    private val uri: Ref.ObjectRef<String?>,
    private val url: Ref.ObjectRef<String>,
    private val manager: HybridAdManager
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Only picking and building the source runs on the io dispatcher. The flow is collected
        // later in the given scope, so this returns before any data arrives.
        withContext(manager.ioDispatcher) {
            // The url lookup is used when the uri is null or its fetch returns null.
            uri.element?.run {
                manager.aliceHelper.fetchAliceData(
                    contentType = DFPContentType.ContentType.ARTICLE.value,
                    uri = this,
                    isOffline = false
                )?.asFlow()
            } ?: manager.aliceHelper.fetchAliceDataByUrl(
                contentType = DFPContentType.ContentType.ARTICLE.value,
                contentUrl = url.element
            ).asFlow()
        }.onEach(CallAliceForHybridOnEach(this))
            .catch(CallAliceForHybridCatch())
            .launchIn(scope)
    }
}
