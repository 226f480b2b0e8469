/*
 * Holds one log entry and renders it as a timestamped priority line followed by one indented line
 * per throwable stack frame.
 */
package unnamed

import com.peltador.android.logging.remote.models.Priority
import java.time.Instant

data class LogRecord(
    val priority: Priority,
    val message: String,
    val throwable: Throwable?
) {
    /**
     * Computed anew on each access from the current time.
     */
    val timestampPrefix get() = LogTimestampFormat.formatter().format(Instant.now()) + " -->"

    override fun toString(): String {
        // Read once so the frame indent matches this prefix's length.
        val timestamp = timestampPrefix
        val spaces = " ".repeat(timestamp.length + 1)

        val errorStatus = if (message.isEmpty()) {
            throwable?.message.orEmpty()
        } else {
            throwable?.let { "$message : ${it.message.orEmpty()} " } ?: message
        }

        return buildString {
            append("$timestamp ${priority.displayString}: $errorStatus")
            appendLine()
            throwable?.stackTrace?.forEach {
                append("$spaces$it")
                appendLine()
            }
        }
    }
}
