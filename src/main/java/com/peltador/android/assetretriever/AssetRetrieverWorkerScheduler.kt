package com.peltador.android.assetretriever

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** Books the asset retriever service's next run of the queued downloads. */
class AssetRetrieverWorkerScheduler(private val workManager: WorkManager) {

    /**
     * Books [AssetRetrieverWorker] (which hands the service work naming no asset) a retry interval from now on a network,
     * replacing the run booked before, so the service's run that calls this doesn't start itself again at once.
     */
    fun reschedule() {
        val run = OneTimeWorkRequest.Builder(AssetRetrieverWorker::class.java)
            .setInitialDelay(RETRY_INTERVAL_MS, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        workManager.enqueueUniqueWork(AssetRetrieverWorker::class.java.name, ExistingWorkPolicy.REPLACE, run)
    }

    private companion object {
        // No file gives the retry interval: 30 minutes is this project's choice.
        val RETRY_INTERVAL_MS = TimeUnit.MINUTES.toMillis(30)
    }
}
