/*
 * Supplies memory usage as a value source by finding the VmRSS line among the lines k returns for
 * the file, giving null unless d and a both return true for the file and the number parses.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.a
import com.datadog.android.core.internal.persistence.file.d
import com.datadog.android.core.internal.persistence.file.k
import java.io.File

// Reads the VmRSS entry (given in kB) from the process status file and multiplies it by 1000.
internal class MemoryUsageReader(
    private val file: File = STATUS_FILE,
    private val logger: InternalLogger
) : ValueSource2<Double> {

    override fun readMemoryUsage(): Double? {
        return if (d(file, logger) && a(file, logger)) {
            // A line "VmRSS:   5120 kB" yields 5120.0, returned as 5120000.0.
            k(file = file, internalLogger = logger)
                ?.firstOrNull {
                    it.startsWith("VmRSS:")
                }.let {
                    it?.substringAfter("VmRSS:")?.trim()
                }?.substringBefore("kB")?.trim()?.toDoubleOrNull()?.let { it * 1000 }
        } else {
            null
        }
    }

    companion object {
        private val STATUS_FILE = File("/proc/self/status")
    }
}
