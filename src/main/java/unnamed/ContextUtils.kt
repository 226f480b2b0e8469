package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** Context helpers shared by views, preferences and the image loader. */
object ContextUtils {

    /**
     * The activity behind [context], found by unwrapping its ContextWrapper chain, or null when
     * there is none. [owner] is the object that asks (a preference or view); it is not read.
     */
    @JvmStatic
    fun getActivity(@Suppress("UNUSED_PARAMETER") owner: Any?, context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    /** The context to read resources from: the given one, which must not be null. */
    @JvmStatic
    fun resolve(context: Context?): Context = requireNotNull(context) { "No context to resolve" }

    /** The drawable [resId], themed by [context]; null when it cannot be loaded. */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? =
        AppCompatResources.getDrawable(context, resId)

    /** Like [getDrawable], but a missing drawable is an error. */
    @JvmStatic
    fun getDrawableCompat(context: Context, @DrawableRes resId: Int): Drawable =
        checkNotNull(AppCompatResources.getDrawable(context, resId)) { "Invalid resource ID: $resId" }

    /** Share of the app's memory class to give the memory cache: less on low-RAM devices. */
    @JvmStatic
    fun defaultMemoryCacheSizePercent(context: Context): Double = try {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (activityManager.isLowRamDevice) LOW_RAM_PERCENT else DEFAULT_PERCENT
    } catch (_: Exception) {
        DEFAULT_PERCENT
    }

    /** The heap the app may use, in bytes: the large memory class when the app asks for a large heap. */
    @JvmStatic
    fun totalAvailableMemoryBytes(context: Context): Long = try {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val largeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
        val megabytes = if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        megabytes * 1024L * 1024L
    } catch (_: Exception) {
        FALLBACK_MEMORY_BYTES
    }

    private const val DEFAULT_PERCENT = 0.25
    private const val LOW_RAM_PERCENT = 0.15
    private const val FALLBACK_MEMORY_BYTES = 256L * 1024L * 1024L
}
