/*
 * Reads the model and SDK level from Build, and implementers supply screen density.
 */
package com.peltador.android.utils

import android.content.Context
import android.os.Build

interface DeviceInfo {
    fun getModel(): String = Build.MODEL

    fun getSdkVersion(): Int = Build.VERSION.SDK_INT

    fun getScreenDensity(context: Context): Int


}
