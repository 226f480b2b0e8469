/*
 * Counts event reports and turns them into batched uploads of stored events to the API. Each
 * report launches a coroutine that, under the mutex, raises a counter and either requests an
 * upload at once on reaching the flush threshold, or restarts a cooldown timer and starts a
 * max-wait timer if none is running. A timer that fires while reports are outstanding also
 * requests an upload. Only one upload coroutine runs at a time: requests made meanwhile set a
 * pending flag, and the finishing upload requests again if that flag or new reports are present.
 */
package com.peltador.android.eventtracker.buffer

import com.peltador.android.eventtracker.api.EventTrackerApi
import com.peltador.android.eventtracker.clock.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import unnamed.DispatcherProvider
import com.peltador.android.eventtracker.reporting.EventDispatcher
import unnamed.EventReporter
import unnamed.EventStore
import unnamed.Logger

/**
 * EventReporter implementation that uploads stored events to the ET2 API once enough reports
 * have accumulated, after a cooldown since the last report, or after a maximum wait.
 */
class DefaultEventReporter(
    cooldownMillis: Long,
    private val uploadThreshold: Int,
    private val store: EventStore,
    private val api: EventTrackerApi,
    private val dispatcherProvider: DispatcherProvider,
    maxWaitFactor: Long = 2,
    /** Maximum events per HTTP request when draining. */
    private val uploadBatchSize: Int = 100
) : EventReporter {

    /**
     * Read once, so the init check and the scope use the same dispatcher instance.
     */
    private val dispatcher: CoroutineDispatcher = dispatcherProvider.dispatcher

    private val scope = CoroutineScope(dispatcher)
    private val mutex = Mutex()

    init {
        require(uploadBatchSize > 0) { "uploadBatchSize must be positive, was $uploadBatchSize" }
        // Defensive guard against accidental misuse:
        // Unconfined will deadlock the mutex-guarded scheduler.
        require(dispatcher != Dispatchers.Unconfined) {
            "Dispatchers.Unconfined will deadlock the mutex-guarded scheduler. Use Dispatchers.IO or a TestDispatcher instead."
        }
    }

    /**
     * Clamped so that delay gets a positive value: 0 or less becomes 1 ms. For example, a cooldown
     * of 500 with factor 2 gives a max wait of 1000 ms, and a factor of 0 is clamped to 1, which
     * makes the max wait equal the cooldown.
     */
    private val cooldownMillis: Long = cooldownMillis.coerceAtLeast(1)
    private val maxWaitMillis: Long = this.cooldownMillis * maxWaitFactor.coerceAtLeast(1)

    // All state is protected by mutex (no atomics needed within mutex boundary)
    private var reportCount = 0
    /**
     * True while an upload coroutine is in flight, and cleared only in that coroutine's finally
     * block.
     */
    private var uploadRequested = false
    /**
     * Records that a request arrived while an upload was in flight.
     */
    private var uploadPending = false
    /**
     * The cooldown is restarted on every report below the threshold, so it fires after a quiet
     * period. The max-wait timer starts once per cycle, so it bounds the delay even under a steady
     * stream of reports.
     */
    private var cooldownJob: Job? = null
    private var maxWaitJob: Job? = null

    override fun reportEvents() {
        scope.launch {
            mutex.withLock {
                // For example, the 20th report since the last reset requests an upload
                // immediately.
                reportCount++
                if (reportCount >= EVENT_FLUSH_THRESHOLD) {
                    requestUploadLocked()
                } else {
                    scheduleCooldownLocked()
                    if (maxWaitJob == null) {
                        scheduleMaxWaitLocked()
                    }
                }
            }
        }
    }

    // Must be called within mutex
    private fun requestUploadLocked() {
        // Resets before the in-flight check, so the reports counted so far are treated as covered
        // and the timers cannot fire for them again.
        resetLocked()

        if (uploadRequested) {
            uploadPending = true
            return
        }

        uploadRequested = true

        // Launched rather than run inline, so the mutex is free during network work. The finally
        // block takes the lock again.
        scope.launch {
            try {
                performUploadAttempt()
            } catch (e: Exception) {
                Logger.tag("ET2").error(e, "Upload attempt failed")
            } finally {
                mutex.withLock {
                    uploadRequested = false
                    // A reportCount above zero means reports arrived during the upload.
                    // uploadRequested was just cleared, so this call launches a fresh upload
                    // instead of only setting the flag.
                    if (uploadPending || reportCount > 0) {
                        uploadPending = false
                        requestUploadLocked()
                    }
                }
            }
        }
    }

    private suspend fun performUploadAttempt() {
        // When the backlog is above uploadThreshold, the oldest rows are deleted, and pendingCount
        // is reduced by the number the store reports, so the upload loop is sized on what remains.
        var pendingCount = store.countPending()
        if (pendingCount > uploadThreshold) {
            val deleted = store.deleteOldest(uploadThreshold)
            if (deleted > 0) {
                Logger.tag("ET2").log(
                    8,
                    PendingUploadException(flushLimit = uploadThreshold, pendingCount = pendingCount, deletedCount = deleted)
                )
                pendingCount -= deleted
            }
        }

        Logger.tag("ET2").info("$pendingCount events pending upload to ET2 API")
        if (pendingCount <= 0) {
            return
        }

        val total = triggerUpload(pendingCount)
        Logger.tag("ET2").debug("$total events uploaded to ET2 API")
    }

    private fun resetLocked() {
        reportCount = 0
        cooldownJob?.cancel()
        maxWaitJob?.cancel()
        cooldownJob = null
        maxWaitJob = null
    }

    private fun scheduleCooldownLocked() {
        cooldownJob?.cancel()
        cooldownJob = scope.launch {
            delay(cooldownMillis)
            mutex.withLock {
                if (reportCount > 0) {
                    requestUploadLocked()
                }
            }
        }
    }

    private fun scheduleMaxWaitLocked() {
        maxWaitJob?.cancel()
        maxWaitJob = scope.launch {
            delay(maxWaitMillis)
            mutex.withLock {
                if (reportCount > 0) {
                    requestUploadLocked()
                }
            }
        }
    }

    suspend fun triggerUpload(totalCount: Int): Int {
        var uploadCount = 0
        // Ceiling division: 250 pending with a batch size of 100 gives 3 cycles. This caps the
        // loop even if the store keeps returning rows.
        val maxCycles = (totalCount + uploadBatchSize - 1) / uploadBatchSize
        var cycle = 0

        while (cycle < maxCycles) {
            cycle++
            val batch = store.fetchBatch(uploadBatchSize)

            if (batch.isEmpty()) break

            // Exceptions from track become a failed response, so they take the same
            // notify-then-stop path as HTTP errors.
            val response = try {
                api.track(batch.map { it.event }.toTypedArray())
            } catch (e: Exception) {
                Logger.tag("ET2").error(e)
                createErrorResponse()
            }

            // Listeners are told about every batch attempted, including the failed one that ends
            // the loop.
            EventDispatcher.notifyUploaded(Clock.now(), batch, response.isSuccessful)

            if (response.isSuccessful) {
                val deleted = store.deleteUploaded(batch)
                uploadCount += deleted
            } else {
                // Stop on the first failed batch
                break
            }
        }

        if (uploadCount > 0) {
            // Only do the cleanup work if we've uploaded
            store.purge()
        }

        return uploadCount
    }

    /**
     * A synthetic response whose isSuccessful is false.
     */
    fun createErrorResponse(): Response<Any> = Response.error(
        404,
        "UPLOAD ERROR".toResponseBody("text/html".toMediaType())
    )

    /**
     * The message gives the overshoot as pendingCount minus flushLimit, for example 620 and 500
     * give 120.
     */
    class PendingUploadException(
        flushLimit: Int,
        pendingCount: Int,
        deletedCount: Int
    ) : RuntimeException(
        "Upload threshold ($flushLimit) has been exceeded by ${pendingCount - flushLimit} and the oldest $deletedCount pending events have been deleted."
    )

    companion object {
        // This count of reports forces an immediate upload request. It is separate from
        // uploadThreshold, which bounds the stored backlog.
        private const val EVENT_FLUSH_THRESHOLD = 20
    }
}
