/*
 * Answers the app's feature-flag questions from four sources: boolean resources, local
 * preferences, remote config and A/B test assignments. Many flags read a preference only in beta
 * mode, using a key loaded from a string resource, and otherwise return a built-in default or the
 * remote value. A few flags are gated by the beta-settings resource instead of beta mode. The A/B
 * flags compare the variant assigned to a named test. Remote config and the A/B manager sit behind
 * lazy values and are reached through get() only by the flags that use them.
 */
package com.peltador.android.utils;

import android.content.res.Resources;

import com.peltador.abtests.AirTrafficControllerVariants;
import com.peltador.abtests.ChartbeatDomainVariants;
import com.peltador.abtests.CovidTabVariants;
import com.peltador.abtests.DiscoveryTabVariants;
import com.peltador.abtests.HybridAdOverlayVariants;
import com.peltador.abtests.OneWebviewTodayTabVariants;
import com.peltador.abtests.SubscriberLinkSharingVariants;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.abra.models.AbraTest;

import kotlin.text.StringsKt;

import unnamed.BoolIds;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyValue;
import unnamed.Preferences;
import unnamed.RemoteConfig;

public class FeatureFlagUtil {
    private final LazyValue<AbraManager> abraManager;
    private final Preferences appPreferences;
    /**
     * Fixed at construction, this gates the preference overrides read by several flag methods.
     */
    private final boolean betaMode;
    private final boolean betaSettingsEnabled;
    private final LazyValue<RemoteConfig> remoteConfig;
    private final Resources resources;

    public FeatureFlagUtil(boolean isBetaMode, Resources resources, Preferences appPreferences, LazyValue<RemoteConfig> remoteConfig, LazyValue<AbraManager> abraManager) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(abraManager, "abraManager");
        this.betaMode = isBetaMode;
        this.resources = resources;
        this.appPreferences = appPreferences;
        this.remoteConfig = remoteConfig;
        this.abraManager = abraManager;
        // Read once here, so this instance never sees a later change to that resource.
        this.betaSettingsEnabled = resources.getBoolean(BoolIds.betaSettingsEnabled);
    }

    /**
     * In beta mode, returns the preference stored under the key named by the string resource
     * resId. Outside beta mode the preference is ignored and defaultValue is returned.
     */
    private final boolean readBooleanPref(int resId, boolean defaultValue) {
        if (isBetaMode()) {
            String string = this.resources.getString(resId);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(resId)");
            return this.appPreferences.getBoolean(string, defaultValue);
        }
        return defaultValue;
    }

    /**
     * In beta mode the count is stored as a string preference, defaulting to "0". Any failure
     * while reading or parsing it, such as a stored value of "abc", gives 0. Outside beta mode the
     * count is always 0.
     */
    public int getDuplicateWebviewCount() {
        if (isBetaMode()) {
            try {
                String string = this.resources.getString(com.peltador.android.R.string.com_peltador_android_duplicate_webviews);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.com_peltador_android_duplicate_webviews)");
                return Integer.parseInt(this.appPreferences.getString(string, "0"));
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Not gated by beta mode. The result is FullScreen only when the stored preference equals the
     * full-screen setting string, and BottomSheet otherwise.
     */
    public SettingStyle getSettingStyle() {
        String string = this.resources.getString(com.peltador.android.R.string.com_peltador_android_phoenix_beta_SETTINGS_STYLE);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.com_peltador_android_phoenix_beta_SETTINGS_STYLE)");
        String string2 = this.resources.getString(com.peltador.android.R.string.settings_full_screen);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.settings_full_screen)");
        return Intrinsics.areEqual(this.appPreferences.getString(string, ""), string2) ? SettingStyle.FullScreen : SettingStyle.BottomSheet;
    }

    /**
     * The default offer time is kept as a string resource and parsed on each call. In beta mode, a
     * stored value that parses as an int overrides it. A stored value such as "ten" fails
     * toIntOrNull, and the resource default is used instead.
     */
    public int getSubMessageOfferTime() {
        String string = this.resources.getString(com.peltador.android.R.string.sub_message_offer_time_default_value);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.sub_message_offer_time_default_value)");
        if (isBetaMode()) {
            String string2 = this.resources.getString(com.peltador.android.R.string.messaging_beta_settings_sub_message_offer_time_key);
            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.messaging_beta_settings_sub_message_offer_time_key)");
            Integer offerTime = StringsKt.toIntOrNull(this.appPreferences.getString(string2, string));
            return offerTime == null ? Integer.parseInt(string) : offerTime.intValue();
        }
        return Integer.parseInt(string);
    }

    /**
     * Outside beta mode the setting is BYPASS. In beta mode, fromValue turns the stored preference
     * string into a config.
     */
    public BottomSheetBetaConfig getBottomSheetConfig() {
        if (isBetaMode()) {
            String string = this.resources.getString(com.peltador.android.R.string.storylines_bottom_sheet_setting);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.storylines_bottom_sheet_setting)");
            return BottomSheetBetaConfig.Companion.fromValue(this.appPreferences.getString(string, ""));
        }
        return BottomSheetBetaConfig.BYPASS;
    }

    /**
     * Gated by beta settings rather than beta mode. The remote value is read first and serves as
     * the default, so the local preference overrides it only when beta settings are on.
     */
    public boolean isAdTrackingEnabled() {
        boolean adTracking = this.remoteConfig.get().isAdTrackingEnabled();
        if (isBetaSettingsEnabled()) {
            String string = this.resources.getString(com.peltador.android.R.string.com_peltador_android_ad_tracking);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.com_peltador_android_ad_tracking)");
            return this.appPreferences.getBoolean(string, adTracking);
        }
        return adTracking;
    }

    /**
     * Both conditions must hold: beta settings on and the ENABLED variant assigned. When beta
     * settings are off, && short-circuits and the A/B manager is never fetched.
     */
    public boolean isAirTrafficControllerEnabled() {
        return isBetaSettingsEnabled() && this.abraManager.get().getTestType(AirTrafficControllerVariants.Companion.getAbTest().getTestName()) == AirTrafficControllerVariants.ENABLED;
    }

    public boolean isBetaMode() {
        return this.betaMode;
    }

    public boolean isBetaSettingsEnabled() {
        return this.betaSettingsEnabled;
    }

    /**
     * True for either the STAGING or the PRODUCTION variant; any other result gives false.
     */
    public boolean isChartbeatDomainEnabled() {
        Object testType = this.abraManager.get().getTestType(ChartbeatDomainVariants.Companion.getAbTest().getTestName());
        return testType == ChartbeatDomainVariants.STAGING || testType == ChartbeatDomainVariants.PRODUCTION;
    }

    public boolean isCovidTabVisible() {
        return this.abraManager.get().getTestType(CovidTabVariants.Companion.getAbTest().getTestName()) == CovidTabVariants.COVID_TAB_VISIBLE;
    }

    public boolean isDiscoveryTabVisible() {
        return isBetaSettingsEnabled() && this.abraManager.get().getTestType(DiscoveryTabVariants.Companion.getAbTest().getTestName()) == DiscoveryTabVariants.DISCOVERY_TAB_VISIBLE;
    }

    /**
     * In beta mode a preference can turn this off; otherwise it stays on.
     */
    public boolean isHighlightAndShareEnabled() {
        if (isBetaMode()) {
            String string = this.resources.getString(com.peltador.android.R.string.com_peltador_android_phoenix_highlightAndShare);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.com_peltador_android_phoenix_highlightAndShare)");
            return this.appPreferences.getBoolean(string, true);
        }
        return true;
    }

    /**
     * Inverts the GPT-ads variant check, so the overlay counts as disabled whenever the user is
     * not in that variant.
     */
    public boolean isHybridAdOverlayDisabled() {
        HybridAdOverlayVariants.HybridAdOverlayVariantsCompanion hybridAdOverlayVariantsCompanion = HybridAdOverlayVariants.Companion;
        AbraManager abraManager = this.abraManager.get();
        Intrinsics.checkNotNullExpressionValue(abraManager, "abraManager.get()");
        return !hybridAdOverlayVariantsCompanion.isInGptAdsVariant(abraManager);
    }

    /**
     * Off by default; only a beta-mode preference can turn it on.
     */
    public boolean isInstagramShareEnabled() {
        if (isBetaMode()) {
            String string = this.resources.getString(com.peltador.android.R.string.com_peltador_android_phoenix_instagramShare);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.com_peltador_android_phoenix_instagramShare)");
            return this.appPreferences.getBoolean(string, false);
        }
        return false;
    }

    /**
     * In beta mode a preference can turn the dock off; otherwise it stays on.
     */
    public boolean isMessagingDockEnabled() {
        if (isBetaMode()) {
            String string = this.resources.getString(com.peltador.android.R.string.messaging_beta_settings_dock_enabled_key);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.messaging_beta_settings_dock_enabled_key)");
            return this.appPreferences.getBoolean(string, true);
        }
        return true;
    }

    public boolean isOneWebviewTodayTabVisible() {
        return this.abraManager.get().getTestType(OneWebviewTodayTabVariants.Companion.getAbTest().getTestName()) == OneWebviewTodayTabVariants.ONE_WEBVIEW_TODAY_TAB_VISIBLE;
    }

    /**
     * Read from preferences with no beta-mode check, defaulting to false.
     */
    public boolean isRecentlyViewedUnfearEnabled() {
        String string = this.resources.getString(com.peltador.android.R.string.beta_recently_viewed_unfear_enabled);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.beta_recently_viewed_unfear_enabled)");
        return this.appPreferences.getBoolean(string, false);
    }

    /**
     * The three remote switches pass remote config values through with no local override.
     */
    public boolean isRemoteSwitchOne() {
        return this.remoteConfig.get().remoteSwitchOne();
    }

    public boolean isRemoteSwitchThree() {
        return this.remoteConfig.get().remoteSwitchThree();
    }

    public boolean isRemoteSwitchTwo() {
        return this.remoteConfig.get().remoteSwitchTwo();
    }

    /**
     * The remote value is the default. In beta mode, the value-from-server string, which is also
     * the fallback when nothing is stored, keeps the remote value. Any other stored string forces
     * the flag: true when it equals the force-true string, false otherwise.
     */
    public boolean isReuseWebviews() {
        boolean reuseWebviews = this.remoteConfig.get().isReuseWebviewsEnabled();
        if (isBetaMode()) {
            String string = this.resources.getString(com.peltador.android.R.string.com_peltador_android_reuse_webviews);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.com_peltador_android_reuse_webviews)");
            String string2 = this.resources.getString(com.peltador.android.R.string.com_peltador_android_reuse_webviews_value_from_server);
            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.com_peltador_android_reuse_webviews_value_from_server)");
            String string3 = this.appPreferences.getString(string, string2);
            // A locally chosen value overrides the server value
            if (!Intrinsics.areEqual(string3, string2)) {
                return Intrinsics.areEqual(string3, this.resources.getString(com.peltador.android.R.string.com_peltador_android_reuse_webviews_force_true));
            }
        }
        return reuseWebviews;
    }

    /**
     * Compares the variant name of the fetched test with the CONTROL variant's name. An absent
     * test gives a null variant to compare.
     */
    public boolean isSubscriberLinkSharingControl() {
        AbraTest test = this.abraManager.get().getTest(SubscriberLinkSharingVariants.Companion.getAbTest().getTestName());
        return Intrinsics.areEqual(test == null ? null : test.getVariant(), SubscriberLinkSharingVariants.CONTROL.getVariantName());
    }

    /**
     * This flag and the next come straight from boolean resources, with no beta-mode or remote
     * override.
     */
    public boolean isTextWrappingEnabled() {
        return this.resources.getBoolean(BoolIds.sfTextWrapping);
    }

    public boolean isHybridAutoPlayVideoEnabled() {
        return this.resources.getBoolean(BoolIds.hybridAutoPlayVideoEnabled);
    }

    /**
     * Defaults to false and can be switched on only through the beta-mode preference.
     */
    public boolean isPortraitLockOverride() {
        return readBooleanPref(com.peltador.android.R.string.portrait_lock_override, false);
    }

    /**
     * Chosen by getSettingStyle from the stored settings-style preference.
     */
    public enum SettingStyle {
        FullScreen,
        BottomSheet
    }
}
