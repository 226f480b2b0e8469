package unnamed

/**
 * Keeps what ProcessRestartTracker last reported: whether the current process is a restart that
 * went unnoticed by the reader.
 */
class DefaultRestartNotifier : RestartReporter {
    @Volatile
    private var restarted = false

    override fun setRestarted(restarted: Boolean) {
        this.restarted = restarted
    }

    /** The last report; false before any. */
    fun wasRestarted(): Boolean = restarted
}
