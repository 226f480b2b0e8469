/*
 * A bridge command that a hybrid page runs under the name getAppInfo. It reads the app's own
 * package info and answers, under the request's id, a map of values. A failed lookup answers an
 * error result instead.
 */
package unnamed

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/** Tells a hybrid page which app it runs in: the package, its version name and its build number. */
class AppCommand(private val application: Application) : BridgeCommand("getAppInfo") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val info = try {
            application.packageManager.getPackageInfo(application.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // The early return skips building the map, and the result keeps the request id.
            return BridgeCommandResult.error(id, e.message)
        }
        // longVersionCode exists from Android P on; earlier releases have only the int
        // versionCode, widened here so both branches yield a Long.
        val build = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        return BridgeCommandResult.success(
            id,
            mapOf(
                "packageName" to application.packageName,
                "appVersion" to info.versionName,
                "buildNumber" to build,
            ),
        )
    }
}
