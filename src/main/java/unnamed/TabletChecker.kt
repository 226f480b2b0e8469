package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings

/**
 * Device facts read from a [Context]: tablet or phone, orientation, screen size, the app's version and
 * build, the device id, the user agent and the memory in use.
 */
object TabletChecker {
    /** Screens whose shortest side is at least this many dp count as tablets. */
    private const val TABLET_MIN_WIDTH_DP = 600

    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    @JvmStatic
    fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /** Screen width in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Screen width in dp. */
    @JvmStatic
    fun screenWidth(context: Context): Float {
        val metrics = context.resources.displayMetrics
        return metrics.widthPixels / metrics.density
    }

    /** Screen height in dp. */
    @JvmStatic
    fun screenHeight(context: Context): Float {
        val metrics = context.resources.displayMetrics
        return metrics.heightPixels / metrics.density
    }

    /** The slot-size targeting value of an ad request: the screen width in dp. */
    @JvmStatic
    fun slotCount(context: Context): Float = screenWidth(context)

    /** The second slot-size targeting value of an ad request: the screen height in dp. */
    @JvmStatic
    fun adCount(context: Context): Float = screenHeight(context)

    /** Text appearance of media captions: the larger one on tablets. */
    @JvmStatic
    fun captionStyle(context: Context): Int =
        if (isTablet(context)) android.R.style.TextAppearance_Medium else android.R.style.TextAppearance_Small

    private fun packageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun versionName(context: Context): String? = packageInfo(context)?.versionName

    @JvmStatic
    fun getBuildNumber(context: Context): Long {
        val info = packageInfo(context) ?: return 0L
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    }

    /** Version name and build number, e.g. "10.2.1 (1234)". */
    @JvmStatic
    fun getBuildInfo(context: Context): String = "${versionName(context).orEmpty()} (${getBuildNumber(context)})"

    @JvmStatic
    fun buildInfo(context: Context): String = getBuildInfo(context)

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * The app's user agent: app name and version, then the device and OS. With [includeDevice] false
     * the device part is left out; with [includeLocale] the default locale is appended.
     */
    @JvmStatic
    @JvmOverloads
    fun getUserAgent(context: Context, includeDevice: Boolean = true, includeLocale: Boolean = false): String {
        val label = context.applicationInfo.loadLabel(context.packageManager).toString()
        val sb = StringBuilder("$label/${versionName(context).orEmpty()} (Android ${Build.VERSION.RELEASE}")
        if (includeDevice) sb.append("; ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
        if (includeLocale) sb.append("; ").append(java.util.Locale.getDefault().toLanguageTag())
        return sb.append(')').toString()
    }

    /** Bytes of heap in use by this process. */
    @JvmStatic
    fun usedMemory(): Long {
        val runtime = Runtime.getRuntime()
        return runtime.totalMemory() - runtime.freeMemory()
    }
}
