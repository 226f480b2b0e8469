/*
 * Resolves app feature flags from four sources: build resources, beta-only stored preferences,
 * remote config and A/B test allocations. When betaEnabled is true, stored preferences can
 * override or replace the defaults; otherwise most flags fall back to fixed values. The separate
 * betaSettingsEnabled resource gates only the ad tracking override and web debugging. Remote
 * config and the A/B manager come through Providers whose get() is called on every read. Calling
 * ensureRefreshed reloads allocations before later A/B checks.
 */
package com.peltador.android.utils

import android.content.res.Resources
import androidx.annotation.StringRes
import com.peltador.abtests.ChartbeatDomainVariants
import com.peltador.abtests.CovidTabVariants
import com.peltador.abtests.HybridAdOverlayVariants
import com.peltador.abtests.OneWebviewTodayTabVariantsTemporary
import com.peltador.abtests.SubscriberLinkSharingVariants
import com.peltador.android.abra.AbraManager
import com.peltador.android.push.ResourceIds as BoolResources
import unnamed.RemoteConfig
import unnamed.StringResources
import javax.inject.Provider

class FeatureFlagUtil(
    private val betaEnabled: Boolean,
    private val resources: Resources,
    private val appPreferences: AppPreferences,
    private val remoteConfig: Provider<RemoteConfig>,
    private val abraManager: Provider<AbraManager>
) : unnamed.FeatureFlagResolver {

    /**
     * Read once when the object is built; isBetaSettingsEnabled and isWebDebuggingFeatureEnabled
     * both return this cached value.
     */
    private val betaSettingsEnabled = resources.getBoolean(BoolResources.betaSettingsEnabled)

    /**
     * Outside beta builds this returns defValue without reading preferences; the preference key is
     * the string behind resId.
     */
    private fun getPreferenceBoolean(@StringRes resId: Int, defValue: Boolean = false): Boolean {
        return if (isBeta()) {
            appPreferences.getBoolean(resources.getString(resId), defValue)
        } else {
            defValue
        }
    }

    /**
     * In beta builds the stored string is parsed as an Int. A value such as "abc" throws and
     * yields 0, and an unset preference defaults to "0". Non-beta builds always get 0.
     */
    fun getDuplicateWebviewCount(): Int {
        return if (isBeta()) {
            try {
                appPreferences.getString(resources.getString(StringResources.com_peltador_android_duplicate_webviews), "0").toInt()
            } catch (exception: Exception) {
                0
            }
        } else {
            0
        }
    }

    fun shouldReuseWebviews(): Boolean {
        var value = remoteConfig.get().isFeatureFlagWebviewCacheAndroid
        if (isBeta()) {
            val prefKey = resources.getString(StringResources.com_peltador_android_reuse_webviews)
            val defValue = resources.getString(StringResources.com_peltador_android_reuse_webviews_value_from_server)
            val preferenceValue = appPreferences.getString(prefKey, defValue)
            // A beta preference other than "value from server" overrides the remote flag
            if (preferenceValue != defValue) {
                // Any overriding value other than the force-true string, for example a force-false
                // choice, yields false.
                value = (preferenceValue ==
                        resources.getString(StringResources.com_peltador_android_reuse_webviews_force_true))
            }
        }
        return value
    }

    /**
     * Beta builds share links against the dev base URL and all other builds use the prod one.
     */
    fun getLinkShareBaseUrl(): String = if (isBeta()) {
        resources.getString(StringResources.link_share_dev_base_url)
    } else {
        resources.getString(StringResources.link_share_prod_base_url)
    }

    enum class SettingStyle {
        FullScreen,
        BottomSheet
    }

    /**
     * Not gated on isBeta. Only a stored value equal to the settings_full_screen string gives
     * FullScreen; any other stored value gives BottomSheet.
     */
    fun getSettingStyle(): SettingStyle {
        val prefKey = resources.getString(StringResources.com_peltador_android_phoenix_beta_SETTINGS_STYLE)
        val defValue = resources.getString(StringResources.settings_full_screen)
        val preferenceValue = appPreferences.getString(prefKey, "")
        return if (preferenceValue == defValue) {
            SettingStyle.FullScreen
        } else {
            SettingStyle.BottomSheet
        }
    }

    fun isPortraitLockOverride() = getPreferenceBoolean(StringResources.portrait_lock_override)

    /**
     * Non-beta builds always bypass. In beta, an unset preference reaches fromValue as an empty
     * string.
     */
    fun getBottomSheetBetaConfig(): BottomSheetBetaConfig {
        return if (isBeta()) {
            val prefKey = resources.getString(StringResources.storylines_bottom_sheet_setting)
            val value = appPreferences.getString(prefKey, "")
            BottomSheetBetaConfig.fromValue(value)
        } else {
            BottomSheetBetaConfig.BYPASS
        }
    }

    /**
     * Reads the same key as isMessagingDockSettingEnabled but defaults to false rather than true.
     * In beta the two can disagree until the preference is written.
     */
    fun isMessagingDockEnabled() =
        if (isBeta()) {
            appPreferences.getBoolean(resources.getString(StringResources.messaging_beta_settings_dock_enabled_key), false)
        } else {
            true
        }

    /**
     * Gated by betaSettingsEnabled rather than isBeta. The remote value is passed as the default,
     * so an unset preference keeps it.
     */
    fun isAdTrackingEnabled(): Boolean {
        var value = remoteConfig.get().isAdReportsEnabled
        if (isBetaSettingsEnabled()) {
            value = appPreferences.getBoolean(
                resources.getString(StringResources.com_peltador_android_ad_tracking),
                value
            )
        }
        return value
    }

    fun isAppsFlyerEnabled() = remoteConfig.get().isAppsFlyerEnabled

    fun isBetaSettingsEnabled() = betaSettingsEnabled

    /** WebView debugging may be switched on only in builds with the beta settings. */
    fun isWebDebuggingFeatureEnabled() = betaSettingsEnabled

    /**
     * A missing allocation (null test type) gives false. Both STAGING and PRODUCTION count as
     * active.
     */
    fun isChartbeatDomainActive() =
        abraManager.get().getTestType(ChartbeatDomainVariants.getTestSpec().testName)?.let {
            it == ChartbeatDomainVariants.STAGING || it == ChartbeatDomainVariants.PRODUCTION
        } ?: false

    fun isCovidTabVisible(): Boolean {
        // With the constant on the left, a null test type simply compares unequal and gives false.
        return CovidTabVariants.COVID_TAB_VISIBLE == abraManager.get().getTestType(CovidTabVariants.testSpec.testName)
    }

    fun isDataDogEnabled() = remoteConfig.get().isDataDogEnabled

    fun isBeta() = betaEnabled

    fun isMessagingDockSettingEnabled() = if (isBeta()) {
        appPreferences.getBoolean(resources.getString(StringResources.messaging_beta_settings_dock_enabled_key), true)
    } else {
        true
    }

    fun isHighlightAndShareEnabled() = if (isBeta()) {
        appPreferences.getBoolean(resources.getString(StringResources.com_peltador_android_phoenix_highlightAndShare), true)
    } else {
        true
    }

    /**
     * Unlike betaSettingsEnabled, this resource is read again on every call.
     */
    fun isHybridAutoPlayVideoEnabled() =  resources.getBoolean(BoolResources.hybridAutoPlayVideoEnabled)

    /**
     * Inverted: true when the user is not in the GPT ads variant.
     */
    fun isHybridAdOverlayNotActive() = !HybridAdOverlayVariants.isInGptAdsVariant(abraManager.get())

    fun isInAppReviewEnabled() = remoteConfig.get().isFeatureFlagInAppReviewAndroid

    fun isNightModeEnabled() = remoteConfig.get().isFeatureFlagNightModeAndroid

    fun isOneWebviewTodayTabVisible(): Boolean {
        // True only for the visible variant; no allocation or any other variant gives false.
        return OneWebviewTodayTabVariantsTemporary.ONE_WEBVIEW_TODAY_TAB_VISIBLE ==
                abraManager.get().getTestType(
                    OneWebviewTodayTabVariantsTemporary.testSpec.testName
                )
    }

    fun isSfTextWrappingEnabled() =  resources.getBoolean(BoolResources.sfTextWrapping)

    /**
     * Compares variant names rather than types. It is true only when a test record exists and its
     * name matches CONTROL; no record gives false.
     */
    fun isSubscriberLinkSharingControl(): Boolean =
        abraManager.get().getTest(SubscriberLinkSharingVariants.testSpec.testName)?.let {
            it.variant == SubscriberLinkSharingVariants.CONTROL.variantName
        } ?: false

    /** Fetches the A/B test allocations again, so the flags read next answer for the current user. */
    suspend fun ensureRefreshed() = abraManager.get().forceRefresh()
}
