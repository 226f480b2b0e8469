/*
 * Keeps the latest thermal status in SharedPreferences and reports it by name. The constructor
 * registers a listener with the given ThresholdObserver, and the listener writes each new status.
 * The end event and the attributes both read the stored value back, so the value outlives this
 * instance for anyone sharing the preferences.
 */
package com.peltador.android.performancetrackerclient.monitor

import android.content.SharedPreferences
import android.os.PowerManager
import androidx.core.content.edit
import com.peltador.android.performancetrackerclient.event.base.AppEvent

class ThermalMonitor(
    initializer: ThresholdObserver,
    private val preferences: SharedPreferences
) : AppEventProvider {

    init {
        initializer.setThresholdListener { thermalState ->
            saveThermalStatus(thermalState)
        }
    }

    private fun loadThermalStatus(): Int {
        // Defaults to 0, which is PowerManager.THERMAL_STATUS_NONE, so when nothing has been
        // stored the name is "NONE".
        return preferences.getInt("ThermalStatus", 0)
    }

    private fun saveThermalStatus(newStatus: Int) {
        preferences.edit {
            putInt("ThermalStatus", newStatus)
        }
    }

    override fun getEndEvent(): AppEvent? =
        AppEvent.Metric.ThermalState(statusName(loadThermalStatus()))

    override fun getAttributes(): Map<String, Any> =  mapOf(
        "thermal" to statusName(loadThermalStatus())
    )

    companion object {
        // Codes other than the listed PowerManager constants map to "UNKNOWN".
        fun statusName(status: Int) = when (status) {
            PowerManager.THERMAL_STATUS_EMERGENCY -> "EMERGENCY"
            PowerManager.THERMAL_STATUS_SHUTDOWN -> "SHUTDOWN"
            PowerManager.THERMAL_STATUS_CRITICAL -> "CRITICAL"
            PowerManager.THERMAL_STATUS_SEVERE -> "SEVERE"
            PowerManager.THERMAL_STATUS_MODERATE -> "MODERATE"
            PowerManager.THERMAL_STATUS_LIGHT -> "LIGHT"
            PowerManager.THERMAL_STATUS_NONE -> "NONE"
            else -> "UNKNOWN"
        }
    }
}
