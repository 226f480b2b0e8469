package unnamed

/** Reports how each job of a scheduled update goes, job by job, to the app's log. */
class JobProgressReporter {
    fun reportProgress(tag: String, message: String) {
        Logger.logInfo("$tag: $message")
    }

    fun reportSuccess(tag: String, message: String) {
        Logger.logInfo("$tag: $message")
    }

    fun reportFailure(tag: String, error: Throwable) {
        Logger.logError(error, "$tag: failed")
    }
}
