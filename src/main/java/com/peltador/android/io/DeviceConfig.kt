/*
 * Holds app and device identifiers that are built through the nested Builder, where unset fields
 * default to empty strings and deviceId defaults to null. The constructor properties are private
 * and are exposed through same-named accessor functions.
 */
package com.peltador.android.io

data class DeviceConfig(
    private val appType: String,
    private val appVersion: String,
    private val osVersion: String,
    private val deviceType: String,
    private val deviceModel: String,
    private val buildType: String,
    private val deviceId: String?,
    private val nytHeaderValue: String,
    private val agentId: String
) {
    /**
     * Derived once at construction, for example agentId "Reader" with appVersion "9.1" gives
     * "okhttp/2.7.5 Reader/9.1". It is declared in the body, so equals and hashCode ignore it.
     */
    private val userAgent = "okhttp/2.7.5 $agentId/$appVersion"

    fun appType() = appType
    fun appVersion() = appVersion
    fun osVersion() = osVersion
    fun deviceType() = deviceType
    fun deviceModel() = deviceModel
    fun buildType() = buildType
    fun nytHeaderValue() = nytHeaderValue
    fun agentId() = agentId
    fun userAgent() = userAgent

    /**
     * Null becomes an empty string, so callers use hasDeviceId to tell a missing id from an empty
     * one.
     */
    fun deviceId() = deviceId ?: ""
    /**
     * An empty-string id still counts as present, and only null returns false.
     */
    fun hasDeviceId() = deviceId != null

    class Builder {
        private var appType: String = ""
        private var appVersion: String = ""
        private var osVersion: String = ""
        private var deviceType: String = ""
        private var deviceModel: String = ""
        private var buildType: String = ""
        private var nytHeaderValue: String = ""
        private var agentId: String = ""
        private var deviceId: String? = null

        /**
         * Each setter returns this same Builder through apply, so calls chain, and a repeated call
         * overwrites the earlier value.
         */
        fun appType(appType: String) = apply { this.appType = appType }
        fun appVersion(appVersion: String) = apply { this.appVersion = appVersion }
        fun osVersion(osVersion: String) = apply { this.osVersion = osVersion }
        fun deviceType(deviceType: String) = apply { this.deviceType = deviceType }
        fun deviceModel(deviceModel: String) = apply { this.deviceModel = deviceModel }
        fun buildType(buildType: String) = apply { this.buildType = buildType }
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }
        fun nytHeaderValue(nytHeaderValue: String) = apply { this.nytHeaderValue = nytHeaderValue }
        fun agentId(agentId: String) = apply { this.agentId = agentId }
        /**
         * Each call makes a new config from the current field values, so the builder can be reused
         * after building.
         */
        fun build() = DeviceConfig(appType, appVersion, osVersion, deviceType, deviceModel, buildType, deviceId, nytHeaderValue, agentId)
    }
}
