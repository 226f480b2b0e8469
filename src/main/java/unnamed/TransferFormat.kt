package unnamed

import java.util.Locale

/**
 * Formats a duration in milliseconds for the video fetch logs: "850 ms" below one second, else
 * seconds with two decimals ("1.25 s").
 */
fun formatDuration(durationMs: Long): String =
    if (durationMs < 1000) "$durationMs ms" else String.format(Locale.US, "%.2f s", durationMs / 1000.0)

/**
 * Formats a byte count for the video fetch logs in B, KB or MB (1024-based), two decimals above
 * bytes: 512 gives "512 B", 1536 gives "1.50 KB".
 */
fun formatBytes(bytes: Long): String = when {
    bytes < 1024 -> "$bytes B"
    bytes < 1024 * 1024 -> String.format(Locale.US, "%.2f KB", bytes / 1024.0)
    else -> String.format(Locale.US, "%.2f MB", bytes / (1024.0 * 1024.0))
}
