/*
 * Holds font size, theme, device details, login state and several maps and nested objects as one
 * value that Moshi converts to and from JSON. The primary constructor mirrors the JSON shape,
 * while the secondary one lets Kotlin callers pass a night-mode flag instead of a theme string and
 * leave more values at defaults.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class HybridConfig(
    @Json(name = "BaseFontSize") val baseFontSize: Float,
    @Json(name = "Theme") val theme: String,
    @Json(name = "LoggedIn") val loggedIn: Boolean?,
    @Json(name = "deepLinkType") val deepLinkType: String?,
    @Json(name = "Subscriber") val subscriber: Boolean?,
    @Json(name = "Device") val device: String?,
    @Json(name = "OS") val os: String = "Android",
    val language: String?,
    @Json(name = "OSVersion") val osVersion: String?,
    @Json(name = "AppVersion") val appVersion: String?,
    @Json(name = "Timezone") val timezone: String?,
    @Json(name = "ConnectionStatus") val connectionStatus: Int,
    @Json(name = "AbraConfig") val abraConfig: Map<String, String>?,
    @Json(name = "StatsigConfig") val statsigConfig: HybridStatsigConfig? = null,
    @Json(name = "AdRequirements") val adRequirements: Map<String, String>?,
    @Json(name = "PurrDirectives") val purrDirectives: Map<String, String> = mapOf(),
    @Json(name = "tc_info") val hybridTcfInfo: HybridTcfInfo? = null,
    @Json(name = "gppData") val hybridGppData: HybridGppData? = null,
    val userInfo: HybridUserInfo? = null,
    @Json(name = "NativeAds") val nativeAds: Boolean = true,
    val hasOptedOutOfTracking: Boolean?,
    val trackingSensitive: Boolean?,
) {
    /**
     * Arguments are forwarded by position, so their order must match the primary constructor. The
     * flag becomes the theme string, for example true gives "dark" and false gives "light". Font
     * size defaults to 2, and subscriber and both tracking flags default to null.
     */
    constructor(
        fontSize: Float = 2F,
        nightModeEnabled: Boolean = false,
        loggedIn: Boolean?,
        deepLinkType: String?,
        subscriber: Boolean? = null,
        device: String?,
        os: String = "Android",
        language: String?,
        osVersion: String?,
        appVersion: String?,
        timezone: String?,
        connectionStatus: Int,
        abraConfig: Map<String, String>?,
        statsigConfig: HybridStatsigConfig? = null,
        adRequirements: Map<String, String>?,
        purrDirectives: Map<String, String> = mapOf(),
        hybridTcfInfo: HybridTcfInfo? = null,
        hybridGppData: HybridGppData? = null,
        userInfo: HybridUserInfo? = null,
        nativeAds: Boolean = true,
        hasOptedOutOfTracking: Boolean? = null,
        trackingSensitive: Boolean? = null
    ) : this(
        fontSize,
        if (nightModeEnabled) "dark" else "light",
        loggedIn,
        deepLinkType,
        subscriber,
        device,
        os,
        language,
        osVersion,
        appVersion,
        timezone,
        connectionStatus,
        abraConfig,
        statsigConfig,
        adRequirements,
        purrDirectives,
        hybridTcfInfo,
        hybridGppData,
        userInfo,
        nativeAds,
        hasOptedOutOfTracking,
        trackingSensitive
    )

    /**
     * Declared empty so that members, such as extension functions, can be attached to
     * HybridConfig.Companion.
     */
    companion object
}
