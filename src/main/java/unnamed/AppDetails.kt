package unnamed

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's package, version name and version code, read from the package manager. */
data class AppDetails(
    val packageName: String,
    val versionName: String,
    val versionCode: Long,
) {
    companion object {
        @JvmStatic
        fun from(context: Context): AppDetails {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            return AppDetails(context.packageName, info.versionName.orEmpty(), PackageInfoCompat.getLongVersionCode(info))
        }
    }
}
