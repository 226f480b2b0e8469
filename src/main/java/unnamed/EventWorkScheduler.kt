package unnamed

import androidx.work.WorkManager

/**
 * A binding the app graph builds over PushEventTracker, WorkManager. No code in the tree reads a
 * member of it, and none shows what more it holds.
 */
class EventWorkScheduler(
    @Suppress("unused") private val pushEventTracker: PushEventTracker,
    @Suppress("unused") private val workManager: WorkManager,
)
