package com.peltador.android.eventtracker.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.peltador.android.eventtracker.buffer.DefaultEventReporter
import java.util.concurrent.TimeUnit
import unnamed.EventStore
import unnamed.Logger

/**
 * Uploads the stored ET2 events when WorkManager runs it: every pending event goes out through
 * the reporter, batch by batch. Scheduled as periodic work, on any network, by [schedule]; it
 * drains what the reporter and store installed with [install] hold.
 */
class EventUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    class Components(val reporter: DefaultEventReporter, val store: EventStore)

    override suspend fun doWork(): Result {
        // Before the tracker has installed its reporter there is nothing to upload.
        val components = current ?: return Result.success()
        val pending = components.store.countPending()
        if (pending <= 0) return Result.success()
        val uploaded = components.reporter.triggerUpload(pending)
        Logger.tag("ET2").debug("Upload job: $uploaded of $pending events uploaded")
        // The reporter stops at the first failed batch: what is left is tried again later.
        return if (uploaded < pending) Result.retry() else Result.success()
    }

    companion object {
        const val WORK_NAME = "et2_event_upload"

        @Volatile
        private var current: Components? = null

        /** A later call replaces the earlier reporter and store. */
        fun install(reporter: DefaultEventReporter, store: EventStore) {
            current = Components(reporter, store)
            com.peltador.android.eventtracker.EventTracker.addReporter(reporter)
        }

        /**
         * Runs the upload every [interval] of [timeUnit] while a network is there (WorkManager
         * runs periodic work at most every 15 minutes); a schedule already in place is kept.
         */
        fun schedule(context: Context, interval: Long, timeUnit: TimeUnit) {
            val request = PeriodicWorkRequest.Builder(EventUploadWorker::class.java, interval, timeUnit)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
