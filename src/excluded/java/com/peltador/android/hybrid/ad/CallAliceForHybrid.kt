/*
 * Starts collecting the manager's alice data flow for a URI, looking one up when absent, and sends
 * each item to one handler and any error to another.
 */
package com.peltador.android.hybrid.ad

import com.peltador.android.assetretriever.AssetIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.callAliceForHybrid(
    uri: String?,
    manager: HybridAdManager,
    url: String
) {
    // Without a known URI, the asset is looked up by its URL to get one.
    val actualUri = uri ?: manager.assetRetriever.retrieveAsset(
        AssetIdentifier.create(null, url),
        null,
        emptyArray()
    ).safeUri

    // Only building the flow runs on the IO dispatcher; launchIn collects in the caller's scope,
    // so this returns without waiting.
    withContext(manager.ioDispatcher) {
        manager.aliceDataFlow(actualUri)
    }.onEach(aliceDataHandler(manager))
        .catch(aliceErrorHandler())
        .launchIn(this@callAliceForHybrid)
}
