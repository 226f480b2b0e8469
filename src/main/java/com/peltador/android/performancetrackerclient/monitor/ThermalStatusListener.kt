/*
 * Adapts a plain (Int) -> Unit callback to PowerManager.OnThermalStatusChangedListener and passes
 * each status code through unchanged.
 */
package com.peltador.android.performancetrackerclient.monitor

import android.annotation.TargetApi
import android.os.Build
import android.os.PowerManager

@TargetApi(Build.VERSION_CODES.Q)
internal class ThermalStatusListener(private val listener: (Int) -> Unit) :
    PowerManager.OnThermalStatusChangedListener {
    override fun onThermalStatusChanged(status: Int) {
        listener(status)
    }
}
