/*
 * Downloads pending assets concurrently. A producer flow keeps asking the repository for the next
 * identifier, flags it as downloading and emits it, while flatMapMerge runs the downloads. An
 * AtomicInteger shared by the producer and the download flows tracks downloads in flight. The
 * producer keeps polling while any download is running and stops once none are found and none are
 * running, or when the device goes offline. prefetchFromService wraps this pass and reschedules
 * the worker in a finally block. downloadAndSaveAsset calls fetchAsset and calls downloadAsset
 * only for a newer cutoff.
 */
package com.peltador.android.assetretriever

import com.peltador.android.api.cms.Asset
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import unnamed.AssetService
import unnamed.Logger
import com.peltador.android.utils.NetworkStatus

class AssetDownloader(
    private val assetService: AssetService,
    private val downloadConfig: NetworkStatus,
    private val repository: AssetRepository,
    private val scheduler: AssetRetrieverWorkerScheduler
) {

    @ExperimentalCoroutinesApi
    @FlowPreview
    suspend fun fetchPendingAssets() {
        repository.clearAssetsOnDatabase()
        repository.clearIdentifiers()
        val downloadingAssets = AtomicInteger(0)
        flow {
            do {
                val uri = repository.findIdentifierNow()
                if (uri != null) {
                    Logger.logDebug("Downloading asset $uri")
                    repository.setAssetFlag(uri, true)
                    // The count rises before emit, so the loop condition sees this download as
                    // running; the finally block in the download flow lowers it again.
                    downloadingAssets.incrementAndGet()
                    emit(uri)
                } else if (downloadingAssets.get() > 0) {
                    Logger.logDebug(
                        "No uri found, waiting for ${downloadingAssets.get()} assets to download"
                    )
                    delay(200)
                }
            } while ((uri != null || downloadingAssets.get() > 0) && downloadConfig.isOnline())
            Logger.logDebug("No more assets to download found")
        }.flatMapMerge(10) {
            flow {
                try {
                    if (downloadConfig.isOnline()) {
                        val asset = assetService.downloadAsset(it)
                        Logger.logDebug("Downloaded asset $it")
                        emit(asset)
                    }
                } catch (ex: Exception) {
                    Logger.logDebugThrowable(ex)
                    // Attempts are counted only while online, so failures seen while offline do
                    // not raise the count.
                    if (downloadConfig.isOnline()) {
                        repository.incrementAttempts(it)
                    }
                } finally {
                    // This runs on success, on failure and when the offline check skips the
                    // download, so the counter and flag are always reset.
                    downloadingAssets.decrementAndGet()
                    repository.setAssetFlag(it, false)
                }
            }
        }.collect()
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    suspend fun prefetchFromService() {
        Logger.logDebug("Start AssetRetrieverWorker")
        try {
            fetchPendingAssets()
        } catch (ex: Exception) {
            Logger.logInfoThrowable(ex)
        } finally {
            scheduler.reschedule()
            Logger.logDebug("End AssetRetrieverWorker")
        }
    }

    suspend fun downloadAndSaveAsset(
        assetRequest: AssetRequest,
        ifModifiedSince: Instant?
    ): Asset {
        val asset = assetService.fetchAsset(assetRequest)
        // Seconds are compared with lastModified: a cutoff of 1000 against 900 triggers
        // downloadAsset, while an equal or null cutoff returns the fetched asset.
        return if (ifModifiedSince != null && ifModifiedSince.epochSecond > asset.lastModified) {
            // Fall back to the already fetched asset if the download fails
            try {
                assetService.downloadAsset(assetRequest)
            } catch (e: Exception) {
                asset
            }
        } else {
            asset
        }
    }
}
