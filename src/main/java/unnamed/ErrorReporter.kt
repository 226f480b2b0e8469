package unnamed

import com.peltador.android.logging.NYTLogger

/**
 * Reports failures that the app survives: the caller carries on after each call. (The first commit's
 * unnamed/ErrorReporter.java is another class under this name, a Play services ads callback, and stays out.)
 */
object ErrorReporter {

    @JvmStatic
    fun report(throwable: Throwable) {
        NYTLogger.recordNonFatal(throwable)
    }

    /** A `when` met a value that none of its branches expects. */
    @JvmStatic
    fun noBranchMatched() {
        report(IllegalStateException("No when branch matched"))
    }

    /** Code that should never run did. */
    @JvmStatic
    fun unreachable() {
        report(IllegalStateException("Reached code that should be unreachable"))
    }

    @JvmStatic
    fun fail(message: String) {
        report(IllegalStateException(message))
    }
}
