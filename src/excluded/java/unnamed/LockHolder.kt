/*
 * Drives a Stopwatch through pause, resume and stop; resume calls start again, and isActive
 * reports whether the stopwatch is running.
 */
package unnamed

/**
 * Starts the given stopwatch on construction.
 */
class LockHolder(val lock: Stopwatch = Stopwatch()) : Trackable {

    init {
        lock.start()
    }

    fun pause() {
        lock.pause()
    }

    fun resume() {
        lock.start()
    }

    val isActive: Boolean
        get() = lock.isRunning()

    fun stop() {
        lock.stop()
    }
}
