package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Headers

class ServerResponse(
    val statusCode: Int,
    val headers: Headers
) {
    // Server time from the "Date" header in epoch seconds; falls back to the local clock.
    val serverDateSeconds: Long
        get() {
            // Locale.US keeps day and month names parseable on any device locale; a new formatter
            // per read avoids sharing a SimpleDateFormat across threads.
            val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
            return try {
                val header = headers.values("Date")
                // A missing header makes header[0] throw, landing in the fallback.
                format.parse(header[0]).time / 1000
            } catch (e: Exception) {
                System.currentTimeMillis() / 1000
            }
        }

    val isForbidden: Boolean
        get() = statusCode == 403

    companion object
}
