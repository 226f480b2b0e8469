/*
 * Reports the device's and app's AR readiness in one value, stamped by default with the command
 * format version and marked as Android.
 */
package com.peltador.android.ar.data

data class ArConfig(
        val version: Int = ArCommand.VERSION,
        val deviceModel: String,
        val supportsAR: Boolean,
        val hasCameraPermission: Boolean,
        val needsArCoreInstall_android: Boolean,
        val needsArCoreUpdate_android: Boolean,
        val hasPreviouslyDeniedCameraPermission: Boolean,
        val appVersion: String,
        val isAndroid : Boolean = true
)
