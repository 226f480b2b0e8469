/*
 * Assembles the HybridConfig handed to hybrid web content by merging ad targeting from
 * HybridAdConfigBuilder with user info, account state, device and locale details, connection
 * status, Abra test variants, optional Statsig parameters and advertising directives. The
 * suspending entry points first build the targeting map, then await user info, then call
 * createHybridConfig, which reads every other value synchronously at that moment. Nothing is
 * cached between calls, so each config shows the state of its collaborators when it was built.
 */
package com.peltador.android.readerhybrid

import android.app.Application
import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.hybrid.ConnectionStatus
import com.peltador.android.hybrid.HybridConfig
import com.peltador.android.hybrid.HybridUserInfo
import com.peltador.android.statsig.StatsigStore
import com.peltador.statsig.StatsigNewsParameterStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import unnamed.AdvertisingDirectives
import com.peltador.android.entitlements.ECommClient
import unnamed.HybridStatsigConfigMapper
import unnamed.HybridAdConfigBuilder
import com.peltador.android.utils.NetworkStatus
import unnamed.FeatureFlags
import unnamed.appVersionName
import unnamed.deviceModel
import unnamed.platformName

class HybridConfigBuilder @Inject constructor(
    private val repository: ECommClient,
    private val application: Application,
    private val connectivity: NetworkStatus,
    private val userInfoBuilder: HybridUserInfoBuilder,
    private val hybridDataProvider: AdvertisingDirectives,
    private val targetingBuilder: HybridAdConfigBuilder,
    private val abraManager: AbraManager,
    private val featureFlags: FeatureFlags,
    private val statsigStore: StatsigStore
) {
    /**
     * Follows the same path as build but requires a non-null asset; HybridConfigManager builds its
     * configs through this method.
     */
    suspend fun buildHybridTargetingForAsset(pageViewId: String, asset: ArticleAsset): HybridConfig =
        buildHybridTargeting(targetingBuilder.buildAdConfig(asset, pageViewId))

    /**
     * The config for a page view, with the ad targeting of [asset] when there is one.
     */
    suspend fun build(pageViewId: String, asset: ArticleAsset?): HybridConfig =
        buildHybridTargeting(targetingBuilder.buildAdConfig(asset, pageViewId))

    /**
     * User info is fetched first (this may suspend). The caller's targeting map is passed through
     * as adRequirements, each value as its string.
     */
    suspend fun buildHybridTargeting(map: Map<String, Any>): HybridConfig =
        userInfoBuilder.buildUserInfo().run {
            createHybridConfig(map, this)
        }

    /**
     * Checks run from best to worst link: a good Wi-Fi connection wins, any other Wi-Fi counts as
     * POOR_WIFI, and otherwise cellular is split by isModernCellular. Without a connection the
     * result stays NO_CONNECTION. For example, a connected device on Wi-Fi that is not rated good
     * gives POOR_WIFI.
     */
    fun getConnectionStatus(): ConnectionStatus {
        var connectionStatus = ConnectionStatus.NO_CONNECTION
        if (connectivity.isConnected()) {
            if (connectivity.isOnGoodWifiConnection()) {
                connectionStatus = ConnectionStatus.GOOD_WIFI
            } else if (connectivity.isWifiConnected()) {
                connectionStatus = ConnectionStatus.POOR_WIFI
            } else if (!connectivity.isWifiConnected()) {
                connectionStatus = if (connectivity.isModernCellular()) {
                    ConnectionStatus.MODERN_CELL
                } else {
                    ConnectionStatus.LEGACY_CELL
                }
            }
        }
        return connectionStatus
    }

    /**
     * Only the directive map and the user info are shared across fields; everything else is
     * queried once per field. In purrDirectives, entries with null values are dropped, so
     * directives {a=1, b=null} become {a=1}. Ad requirement values are stringified, so 3 becomes
     * "3".
     */
    fun createHybridConfig(
        map: Map<String, Any>,
        info: HybridUserInfo
    ): HybridConfig {
        // One directive map is built per config and reused for purrDirectives, hasOptedOutOfTracking and
        // trackingSensitive, so all three reflect the same state.
        val directiveMap = hybridDataProvider.buildDirectiveMap()
        // statsigConfig is null whenever the Statsig hybrid config is disabled.
        val statsigParamStore = if (StatsigNewsParameterStore.isStatsigHybridConfigEnabled) {
            // The Statsig snapshot is taken at build time, so later store changes do not reach a
            // config that has already been built.
            HybridStatsigConfigMapper.map(statsigStore.createSnapshot())
        } else null

        // Flattens the tests into a map from test name to variant. If two tests share a name,
        // associate keeps the later one.
        val abraTests = abraManager
            .allTests
            .associate { it.testName to it.variant }

        // The first constructor parameter keeps its default value.
        return HybridConfig(
            nightModeEnabled = featureFlags.isEnabled(),
            loggedIn = repository.isLoggedIn(),
            deepLinkType = "uri",
            subscriber = repository.isSubscribed(),
            device = getDeviceModel(),
            osVersion = getPlatformName(),
            os = "Android",
            language = getLanguage2(),
            appVersion = getAppVersionName(application),
            timezone = getTimeZoneOffset(),
            connectionStatus = getConnectionStatus().status(),
            abraConfig = abraTests,
            statsigConfig = statsigParamStore,
            adRequirements = map.mapValues { it.value.toString() },
            purrDirectives = directiveMap.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
            hybridTcfInfo = hybridDataProvider.getTcfInfo(),
            hybridGppData = hybridDataProvider.getGppData(),
            userInfo = info,
            nativeAds = false,
            hasOptedOutOfTracking = hybridDataProvider.isProcessorsTracker(directiveMap),
            trackingSensitive = hybridDataProvider.isProcessorsTracker(directiveMap)
        )
    }

    /**
     * The "Z" pattern formats the default time zone's current offset as a sign followed by four
     * digits, such as "+0100" or "-0500". Because it uses the current date, daylight saving time
     * is reflected.
     */
    fun getTimeZoneOffset(): String = SimpleDateFormat("Z", Locale.getDefault()).format(Date())

    fun getAppVersionName(context: Context) = context.appVersionName()

    fun getDeviceModel() = deviceModel()

    /**
     * Falls back to the default locale when the configuration locale is null. Only the language
     * code is returned, so a locale such as en_GB yields "en".
     */
    fun getLanguage2(): String =
        (application.resources.configuration.locale ?: Locale.getDefault()).language

    fun getPlatformName() = platformName()

    companion object
}
