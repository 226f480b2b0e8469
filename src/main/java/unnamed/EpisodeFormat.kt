package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** An episode length in seconds as "45 min", or "1 hr 5 min" from an hour up. */
fun Long.formatDuration(): String {
    val minutes = (this + 59) / 60
    return if (minutes < 60) "$minutes min" else "${minutes / 60} hr ${minutes % 60} min"
}

/** A publish time in epoch seconds as "Mar 4, 2024" (UTC). */
fun Long.formatPublishDate(): String =
    SimpleDateFormat("MMM d, yyyy", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(this * 1000))
