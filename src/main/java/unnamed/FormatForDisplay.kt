package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date as the app shows a publish date, e.g. "March 4, 2024" (the same pattern as the app's
 * other display dates, in the device's locale and zone).
 */
fun Date.formatForDisplay(): String = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(this)
