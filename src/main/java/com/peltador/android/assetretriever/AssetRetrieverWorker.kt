package com.peltador.android.assetretriever

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The asset retriever service's booked next run: hands the service work naming no asset, so it downloads the requests
 * queued in the asset database. Made by WorkManager's default path (the app's worker factory has no entry for it).
 */
class AssetRetrieverWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        AssetRetrieverJobIntentService.enqueueWork(applicationContext, Intent())
        return Result.success()
    }
}
