/*
 * Works out the delay before the next update run. It reads the morning time, the evening time and
 * a window size as JSON from remote config, and uses fixed defaults when that fails. It then keeps
 * whichever of the two times comes sooner and adds random jitter within the window.
 */
package com.peltador.android.jobs

import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import dagger.Lazy
import unnamed.Logger
import unnamed.RemoteConfig
import unnamed.TimeOfDayKt.nextTimeMillisAt

class UpdateWorkerSchedulingParams(private val remoteConfigProvider: Lazy<RemoteConfig>) {

    fun computeDelayFromConfig(): Long {
        val params = try {
            Json.decodeFromString(
                UpdateWorkerParams.serializer(),
                remoteConfigProvider.get().updateJobParamsJson()
            )
        } catch (ex: Exception) {
            // Fetch errors and parse errors both land here, so bad or missing JSON still yields a
            // delay.
            Logger.logError(
                ex,
                "Failed to retrieve remote config update params, falling back on defaults."
            )
            // fallback
            UpdateWorkerParams(
                morningJobTime = UpdateWorkerParams.JobTime(hour = 7, minute = 1),
                eveningJobTime = UpdateWorkerParams.JobTime(hour = 16, minute = 3),
                executionWindowMinutes = 15
            )
        }

        return computeDelayMillis(params)
    }

    /**
     * With values of 10,800,000 and 32,400,000, coerceAtMost keeps 10,800,000, and a 15-minute
     * window adds a random 0 to 899,999 ms. The window must be positive, or nextLong throws.
     */
    fun computeDelayMillis(params: UpdateWorkerParams): Long {
        return nextTimeMillisAt(
            params.morningJobTime.hour,
            params.morningJobTime.minute
        ).coerceAtMost(
            nextTimeMillisAt(
                params.eveningJobTime.hour,
                params.eveningJobTime.minute
            )
        ) + Random.nextLong(
            from = 0L,
            until = TimeUnit.MINUTES.toMillis(params.executionWindowMinutes.toLong())
        )
    }


    /**
     * Shape of the remote config JSON; all three fields are required because none has a default.
     */
    @Serializable
    data class UpdateWorkerParams(
        val morningJobTime: JobTime,
        val eveningJobTime: JobTime,
        val executionWindowMinutes: Int
    ) {

        /**
         * @param hour 24-hour format
         */
        @Serializable
        data class JobTime(
            val hour: Int,
            val minute: Int
        )
    }
}
