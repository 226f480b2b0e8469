package unnamed

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Schedules a worker once under a unique name, over WorkManager: after a delay, with its input and constraints. A new
 * request under the same name runs after the one already waiting (each failed log upload gets its own retry).
 */
class WorkScheduler(private val workManager: WorkManager) {

    fun enqueue(
        worker: Class<out ListenableWorker>,
        uniqueName: String,
        delayMillis: Long,
        input: Map<String, Any?>,
        constraints: Constraints,
    ) {
        val request = OneTimeWorkRequest.Builder(worker)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .setInputData(Data.Builder().putAll(input).build())
            .setConstraints(constraints)
            .build()
        workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }
}
