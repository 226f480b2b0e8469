package unnamed

import com.datadog.android.log.Logger
import com.peltador.android.abra.AbraManager
import com.peltador.android.entitlements.LoginController

/** Logs the device, the app and the user's subscription standing to a Datadog logger. */
object SubscriptionStatusLogger {

    /**
     * The device and app facts and the user's standing (as [eCommClient] tells it now) become
     * attributes of every later log of [logger], and one info log records them.
     */
    fun logDeviceAndAppInfo(
        logger: Logger,
        deviceConfig: DeviceConfig,
        eCommClient: LoginController,
        abraManager: AbraManager,
        appVersion: String,
    ) {
        logger.addAttribute("app_type", deviceConfig.appType)
        logger.addAttribute("app_version", appVersion)
        logger.addAttribute("os_version", deviceConfig.osVersion)
        logger.addAttribute("device_type", deviceConfig.deviceType)
        logger.addAttribute("device_model", deviceConfig.deviceModel)
        logger.addAttribute("build_type", deviceConfig.buildType)
        logger.addAttribute("logged_in", eCommClient.isLoggedIn)
        logger.addAttribute("subscriber", eCommClient.isSubscriber)
        logger.addAttribute("abra_tests", abraManager.allTests.joinToString(",") { it.testName })
        logger.i("Device and app info")
    }
}
