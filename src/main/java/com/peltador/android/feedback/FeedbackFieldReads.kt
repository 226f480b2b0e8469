package com.peltador.android.feedback

import unnamed.DeviceConfig
import unnamed.RemoteConfig

/** The app's id in the feedback report: the app type the device config was made for. */
fun DeviceConfig.getAppId(): String = appType

/** The device as a feedback report names it: model, type and Android version. */
fun DeviceConfig.getDeviceInfo(): String = "$deviceModel ($deviceType), Android $osVersion"

/** Where the remote config values come from: the source's class name. */
fun RemoteConfig.getConfigSource(): String = source().javaClass.simpleName
