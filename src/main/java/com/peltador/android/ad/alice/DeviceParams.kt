/*
 * Exposes the device id and type, fetched from DeviceUtils on every access.
 */
package com.peltador.android.ad.alice

import android.app.Application
import com.peltador.android.utils.DeviceUtils

class DeviceParams(private val app: Application) {

    val deviceId: String
        get() = DeviceUtils.getDeviceId(app)

    val deviceType: String
        get() = DeviceUtils.getDeviceType(app)
}
