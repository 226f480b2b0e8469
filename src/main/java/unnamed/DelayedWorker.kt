package unnamed

/** A worker that runs again on a schedule: how long to wait, from now, before its next run. */
interface DelayedWorker {
    fun getDelayMillis(): Long
}
