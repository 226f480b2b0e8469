package com.peltador.android.home.ui.utils

import android.app.Activity
import com.peltador.android.utils.DeviceUtils
import unnamed.RemoteConfig

/**
 * Determines the max height of individual hybrid blocks.
 *
 * [maxHeight] property will return max value of [Int] or smaller, based on the client device.
 *
 * The maxHeight is always [Int.MAX_VALUE] on devices running SDK versions other than 28.
 */
class HybridBlockHeightCalculator(
    private val remoteConfig: RemoteConfig,
    private val deviceUtilsProxy: DeviceUtils,
    private val activity: Activity
) {

    /**
     * Computed lazily on first access.
     */
    val maxHeight: Int by lazy {
        // The cap applies only on OS version 28 and on devices in the configured list. Otherwise
        // the result is Int.MAX_VALUE. Example: a multiplier of 3 and a configured height of 500
        // give 3 * 500 - 1 = 1499. A configured value of zero or less also gives Int.MAX_VALUE.
        val heightByDevice = when {
            deviceUtilsProxy.osVersion != 28 -> Integer.MAX_VALUE
            !matchesMaxHeightDevices() -> Integer.MAX_VALUE
            else -> remoteConfig.hybridBlockMaxHeight().toInt().takeIf { it > 0 }?.let { perBlockMaxHeight ->
                deviceUtilsProxy.heightMultiplier(activity) * perBlockMaxHeight - 1
            } ?: Integer.MAX_VALUE
        }

        heightByDevice
    }

    /**
     * Checks whether this device is listed in the remote config's max height devices.
     */
    private fun matchesMaxHeightDevices(): Boolean {
        // The list is comma-separated and blank entries are dropped. Device names are compared
        // ignoring case, and an empty list matches no device.
        val deviceListFromConfig = remoteConfig.hybridBlockMaxHeightDevices()
        return deviceListFromConfig
            .split(",")
            .filter { it.isNotBlank() }
            .any { deviceInConfig ->
                deviceInConfig.equals(deviceUtilsProxy.deviceName(), true)
            }
    }
}
