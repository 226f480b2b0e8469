package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * Tracks the conversions of a screen through its conversion event sender (case 39); no caller reads a member of it.
 */
class ConversionTracker(
    private val activity: AppCompatActivity,
    private val eventSender: ConversionEventSender,
)
