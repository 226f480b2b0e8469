package com.peltador.android.assetretriever

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import java.util.concurrent.TimeUnit

/** Books the asset retriever service's next run of the queued downloads. */
class AssetRetrieverWorkerScheduler(private val context: Context) {

    /** Hands the service work naming no asset (the queued downloads), to run a retry interval from now on a network. */
    fun reschedule() {
        val job = JobInfo.Builder(AssetRetrieverJobIntentService.JOB_ID, ComponentName(context, AssetRetrieverJobIntentService::class.java))
            .setMinimumLatency(RETRY_INTERVAL_MS)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .build()
        context.getSystemService(JobScheduler::class.java)!!.enqueue(job, JobWorkItem(Intent()))
    }

    private companion object {
        val RETRY_INTERVAL_MS = TimeUnit.MINUTES.toMillis(30)
    }
}
