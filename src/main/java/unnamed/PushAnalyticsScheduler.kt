/*
 * Queues a one-off WorkManager job that flushes push analytics. The job runs only while a network
 * connection is available and retries with exponential backoff that starts at 30 seconds.
 */
package unnamed

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.peltador.android.internal.pushmessaging.analytics.internal.work.PushAnalyticsFlushWorker
import java.util.concurrent.TimeUnit

class PushAnalyticsScheduler(
    private val workManager: WorkManager,
) {
    fun scheduleFlush() {
        val req = OneTimeWorkRequest.Builder(PushAnalyticsFlushWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()

        // KEEP under a fixed unique name means a call made while a flush is still pending or
        // running is ignored rather than queuing a second job.
        workManager.enqueueUniqueWork(
            "push-analytics-flush",
            ExistingWorkPolicy.KEEP,
            req
        )
    }

    companion object
}
