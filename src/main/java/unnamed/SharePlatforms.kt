package unnamed

import android.content.Context
import com.peltador.android.share.sheet.SupportedSharedOptions

/** Which of the share sheet's apps are on the device. */
object SharePlatforms {
    /** The [options] whose app is installed (one that can be launched), in the given order. */
    fun filterInstalled(
        context: Context,
        options: List<SupportedSharedOptions>,
    ): List<SupportedSharedOptions> {
        val packageManager = context.packageManager
        return options.filter { packageManager.getLaunchIntentForPackage(it.packageName) != null }
    }
}
