/*
 * Answers the hybrid bridge's "getDeviceInfo" command with one successful result tied to the
 * request id. The result carries a map of device facts read at call time.
 */
package unnamed

import android.app.Application
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/** Tells a hybrid page about the device it shows on: system, maker and model, tablet or phone, orientation and scale. */
class DeviceCommand(private val application: Application) : BridgeCommand("getDeviceInfo") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        // Resources come from the WebView's own context, so orientation, density and font scale
        // describe the screen hosting the page. The tablet check uses the application instead.
        val resources = view.context.resources
        val configuration = resources.configuration
        // Only ORIENTATION_LANDSCAPE gives "landscape"; any other value, undefined included, gives
        // "portrait". Density is the display's scale factor, e.g. 2.0 at 320 dpi, and fontScale is
        // the user's text-size multiplier, 1.0 by default.
        return BridgeCommandResult.success(
            id,
            mapOf(
                "osVersion" to Build.VERSION.RELEASE,
                "sdkVersion" to Build.VERSION.SDK_INT,
                "manufacturer" to Build.MANUFACTURER,
                "model" to Build.MODEL,
                "isTablet" to TabletChecker.isTablet(application),
                "orientation" to if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait",
                "density" to resources.displayMetrics.density,
                "fontScale" to configuration.fontScale,
            ),
        )
    }
}
