package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import com.peltador.android.utils.DeviceUtils

/**
 * Builds the app's [DeviceConfig] (the graph's deviceConfigProvider) from the device and the
 * installed app: its version and build type, the OS version, the device's type, model and id, the
 * screen's width in pixels, the WebView package and the installed Play services version (-1 when
 * none is installed). The header value, agent id and client id are not known on the device (the
 * sign-in and analytics set-up supply them), so they keep the builder's defaults.
 */
object DeviceConfigModule {
    private const val APP_TYPE = "android"
    private const val PLAY_SERVICES_PACKAGE = "com.google.android.gms"

    fun provideDeviceConfig(context: Context): DeviceConfig =
        DeviceConfig.Builder()
            .appType(APP_TYPE)
            .appVersion(DeviceUtils.getAppVersion(context))
            .osVersion(Build.VERSION.RELEASE ?: "")
            .deviceType(DeviceUtils.getDeviceType(context))
            .deviceModel(DeviceUtils.getDeviceModel() ?: "")
            .buildType(DeviceUtils.getBuildType(context))
            .deviceId(DeviceUtils.getDeviceId(context))
            .webViewPackage(webViewPackage())
            .screenWidth(DeviceUtils.getScreenWidth(context))
            .googlePlayServicesVersion(playServicesVersion(context))
            .build()

    private fun webViewPackage(): String? =
        try {
            WebView.getCurrentWebViewPackage()?.packageName
        } catch (e: RuntimeException) {
            null
        }

    private fun playServicesVersion(context: Context): Long =
        try {
            context.packageManager.getPackageInfo(PLAY_SERVICES_PACKAGE, 0).longVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            -1L
        }
}
