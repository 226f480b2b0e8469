package unnamed

import androidx.work.WorkManager

/**
 * A binding the app graph builds over PushEventTracker, WorkManager. No code reads a
 * member of it.
 */
class EventWorkScheduler(
    @Suppress("unused") private val pushEventTracker: PushEventTracker,
    @Suppress("unused") private val workManager: WorkManager,
)
