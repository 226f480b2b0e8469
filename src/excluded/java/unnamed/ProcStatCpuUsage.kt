/*
 * Reads /proc/self/stat as text, splits it on single spaces and returns the part at index 13 as a
 * Double. It returns null when either file check fails, the read gives null, there are too few
 * parts, or the part is not numeric.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.a
import com.datadog.android.core.internal.persistence.file.d
import com.datadog.android.core.internal.persistence.file.m
import java.io.File

internal class ProcStatCpuUsage(
    private val file: File = PROC_STAT_FILE,
    private val logger: InternalLogger
) : ValueSource<Double> {

    override fun read(): Double? {
        val statFile = file
        if (!statFile.d(logger) || !statFile.a(logger)) {
            return null
        }
        val contents = statFile.m(internalLogger = logger) ?: return null
        val parts = contents.split(' ')

        // Index 13 needs at least 14 parts, so a split giving exactly 13 parts returns null.
        if (parts.size <= MIN_FIELDS_COUNT) {
            return null
        }
        val usage = parts[TIMERS_FIELD].toDoubleOrNull()
        return usage
    }

    companion object {
        private val PROC_STAT_FILE = File("/proc/self/stat")
        private const val MIN_FIELDS_COUNT = 13
        private const val TIMERS_FIELD = 13
    }
}
