package com.peltador.android.assetretriever

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.runBlocking
import unnamed.ArticleActivityComponent
import unnamed.AssetRetrieverInjector
import unnamed.Logger

/**
 * The job-service asset prefetch: work naming an asset (its URI, URL or id, as [AssetRequest.fromIntent] reads them)
 * downloads that asset and keeps it in the asset database; work naming none downloads the requests queued there.
 */
class AssetRetrieverJobIntentService : JobIntentService() {

    lateinit var assetDownloader: AssetDownloader

    override fun onCreate() {
        super.onCreate()
        val graph = (application as GeneratedComponentManager<*>).generatedComponent() as ArticleActivityComponent.AppComponentImpl
        AssetRetrieverInjector.injectAssetDownloader(this, graph.assetDownloaderProvider.get() as AssetDownloader)
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    override fun onHandleWork(intent: Intent) {
        val request = try {
            AssetRequest.fromIntent(intent)
        } catch (e: IllegalArgumentException) {
            null
        }
        runBlocking {
            if (request != null) {
                // A named asset that can't be had (a 404, offline) is logged, as prefetchFromService logs its failures.
                try {
                    assetDownloader.downloadAndSaveAsset(request, null)
                } catch (ex: Exception) {
                    Logger.logInfoThrowable(ex)
                }
            } else {
                assetDownloader.prefetchFromService()
            }
        }
    }

    companion object {
        /** JobIntentService needs the same job id on every enqueue of this service. */
        const val JOB_ID = 100_739

        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, AssetRetrieverJobIntentService::class.java, JOB_ID, work)
        }
    }
}
