package unnamed

import android.content.Context
import android.graphics.Point
import java.util.TimeZone

/**
 * The device and agent details a message request carries: the [agentId] and [integration] it is
 * made for, any [extraParameters], the device's time zone and its viewport.
 */
class ParamsProvider(
    val agentId: String,
    val integration: String,
    val extraParameters: Map<String, String> = emptyMap(),
) {
    /** The time zone the device is set to now. */
    val currentTimeZone: TimeZone
        get() = TimeZone.getDefault()

    /** The screen's current width (x) and height (y), in dp. */
    fun getViewPort(context: Context): Point {
        val configuration = context.resources.configuration
        return Point(configuration.screenWidthDp, configuration.screenHeightDp)
    }
}
