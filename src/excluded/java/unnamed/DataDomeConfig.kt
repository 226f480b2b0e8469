package unnamed

import android.content.Context
import android.content.pm.PackageManager

import co.datadome.sdk.e

object DataDomeConfig {
    private val flags: MutableMap<e, Boolean> = mutableMapOf()

    /**
     * Loads the flag values from the app manifest meta-data. Flags missing there are off.
     */
    fun loadFlags(context: Context) {
        val applicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        // Without meta-data the map is left as it was, so flags that were never loaded read false.
        val metaData = applicationInfo.metaData ?: return
        e.values().forEach { flag ->
            flags[flag] = metaData.getBoolean(flag.a(), false)
        }
    }

    fun isEnabled(flag: e): Boolean {
        // Unknown or unloaded flags count as off.
        return flags[flag] == true
    }
}
