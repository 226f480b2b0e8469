package com.peltador.android.eventtracker.model

import android.content.Context
import android.os.Build
import unnamed.TabletConfig
import unnamed.h6b
import unnamed.l6b

@l6b(generateAdapter = true)
data class Metadata(
        @h6b(name = "app_name") val appName: String,
        @h6b(name = "version") val versionName: String,
        @h6b(name = "build_number") val versionCode: String,

        @h6b(name = "os") val osName: String = Build.VERSION.RELEASE,
        @h6b(name = "os_version") val osCode: String = Build.VERSION.SDK_INT.toString(),

        @h6b(name = "device_model") val deviceModel: String = "${Build.MANUFACTURER} ${Build.MODEL}",
        @h6b(name = "device_name") val deviceName: String = Build.DEVICE,
        @h6b(name = "device") val deviceFormFactor: String?,

        val viewport: Viewport?
) {
    companion object {

        /**
         * Yields only "tablet" or "mobile". The flag is a boolean resource, so it follows
         * whichever resource variant the current device configuration selects.
         */
        fun resolveFormFactor(context: Context): String = if (context.resources.getBoolean(TabletConfig.is_tablet)) {
            "tablet"
        } else "mobile"

        fun resolveVersionCode(context: Context): String {
            return context.packageManager
                    .getPackageInfo(context.packageName, 0)
                    .longVersionCode
                    .toString()
        }

        fun resolveVersionName(context: Context): String {
            // versionName can be null when the manifest sets none; "1.0.0" is reported then.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0.0"
        }

        /**
         * The OS and device fields are left to their defaults, read from Build when this
         * constructor runs.
         */
        fun create(context: Context): Metadata = Metadata(
                appName = context.packageName,
                versionName = resolveVersionName(context),
                versionCode = resolveVersionCode(context),
                deviceFormFactor = resolveFormFactor(context),
                viewport = Viewport.create(context)
        )
    }
}
