/*
 * Registers the given callback for PowerManager thermal status changes through
 * ThermalStatusListener, which needs API 29 (Q) or later.
 */
package com.peltador.android.performancetrackerclient.monitor

import android.os.Build
import android.os.PowerManager
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
class PowerThermalStatusSource(private val powerManager: PowerManager) : ThresholdObserver {
    override fun setThresholdListener(listener: (Int) -> Unit) {
        powerManager.addThermalStatusListener(ThermalStatusListener(listener))
    }
}
