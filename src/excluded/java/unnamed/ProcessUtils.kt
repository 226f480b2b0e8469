/*
 * Decides whether the current process is the work configuration's default process by comparing
 * process names.
 */
package unnamed

import android.content.Context

internal object ProcessUtils {
    @JvmField
    val TAG: String = Logger7.formatTag("ProcessUtils")

    @JvmStatic
    fun getProcessName(context: Context): String = ProcessNameReader.Default.processName()

    @JvmStatic
    fun isDefaultProcess(context: Context, configuration: androidx.work.a): Boolean {
        val processName = getProcessName(context)
        val defaultProcessName: String? = configuration.c()
        // With no configured default name, the app's main process from applicationInfo counts as
        // default; otherwise the names must match exactly.
        return if (defaultProcessName.isNullOrEmpty()) processName == context.applicationInfo.processName else processName == configuration.c()
    }
}
