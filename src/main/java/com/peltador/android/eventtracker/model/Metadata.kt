/*
 * Holds the app build and the device it runs on, serialized by Moshi under snake_case JSON keys.
 * Callers normally build it through create, which reads package info and resources from a Context.
 * The OS and device fields keep the Build constants read when the object is constructed.
 */
package com.peltador.android.eventtracker.model

import android.content.Context
import android.os.Build
import com.peltador.android.R.bool as TabletConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * deviceFormFactor and viewport have no defaults, so every caller must pass them, even as null.
 */
@JsonClass(generateAdapter = true)
data class Metadata(
        @Json(name = "app_name") val appName: String,
        @Json(name = "version") val versionName: String,
        @Json(name = "build_number") val versionCode: String,

        @Json(name = "os") val osName: String = Build.VERSION.RELEASE,
        @Json(name = "os_version") val osCode: String = Build.VERSION.SDK_INT.toString(),

        @Json(name = "device_model") val deviceModel: String = "${Build.MANUFACTURER} ${Build.MODEL}",
        @Json(name = "device_name") val deviceName: String = Build.DEVICE,
        @Json(name = "device") val deviceFormFactor: String?,

        val viewport: Viewport?
) {
    companion object {

        /**
         * Returns "tablet" when the is_tablet boolean resource is true for the current
         * configuration, otherwise "mobile".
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
            // PackageInfo.versionName may be null, in which case "1.0.0" is reported.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0.0"
        }

        /**
         * appName is the package name, and the OS and device fields are left to their Build
         * defaults.
         */
        fun create(context: Context): Metadata = Metadata(
                appName = context.packageName,
                versionName = resolveVersionName(context),
                versionCode = resolveVersionCode(context),
                deviceFormFactor = resolveFormFactor(context),
                viewport = Viewport.fromContext(context)
        )
    }
}
