package com.peltador.android.hybrid

import unnamed.h6b
import unnamed.l6b

/**
 * Only os, statsigConfig, purrDirectives, the TCF, GPP and user info, and nativeAds have defaults.
 */
@l6b(generateAdapter = true)
data class HybridConfig(
    @h6b(name = "BaseFontSize") val baseFontSize: Float,
    @h6b(name = "Theme") val theme: String,
    @h6b(name = "LoggedIn") val loggedIn: Boolean?,
    @h6b(name = "deepLinkType") val deepLinkType: String?,
    @h6b(name = "Subscriber") val subscriber: Boolean?,
    @h6b(name = "Device") val device: String?,
    @h6b(name = "OS") val os: String = "Android",
    val language: String?,
    @h6b(name = "OSVersion") val osVersion: String?,
    @h6b(name = "AppVersion") val appVersion: String?,
    @h6b(name = "Timezone") val timezone: String?,
    @h6b(name = "ConnectionStatus") val connectionStatus: Int,
    @h6b(name = "AbraConfig") val abraConfig: Map<String, String>?,
    @h6b(name = "StatsigConfig") val statsigConfig: HybridStatsigConfig? = null,
    @h6b(name = "AdRequirements") val adRequirements: Map<String, String>?,
    @h6b(name = "PurrDirectives") val purrDirectives: Map<String, String> = mapOf(),
    @h6b(name = "tc_info") val hybridTcfInfo: HybridTcfInfo? = null,
    @h6b(name = "gppData") val hybridGppData: HybridGppData? = null,
    val userInfo: HybridUserInfo? = null,
    @h6b(name = "NativeAds") val nativeAds: Boolean = true,
    val hasOptedOutOfTracking: Boolean?,
    val trackingSensitive: Boolean?,
) {
    /**
     * Builds the theme from a flag instead of a string: true gives "dark", false gives "light", so
     * only those two values come through this path. Font size defaults to 2F, and subscriber and
     * the two tracking flags default to null, although the primary constructor requires them.
     * Arguments are forwarded in primary-constructor order, so adding a property means inserting
     * it at the same position here.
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

    companion object
}
