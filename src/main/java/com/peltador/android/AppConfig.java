/*
 * Wraps the app's default SharedPreferences in one lazily made, process-wide object. Each getter
 * reads its key on every call and falls back to a fixed default, and each setter writes with
 * apply. Only the debug and beta flags are cached: they are read at construction and again by
 * load. The instance keeps the application context, so the first getInstance call may pass any
 * context. Blog category data lives in two further preference files, reached through their own
 * getters.
 */
package com.peltador.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.peltador.android.util.DeviceInfo;
import com.peltador.android.utils.DeviceUtils;

/**
 * The reader's settings and the app's remembered state, kept in the default SharedPreferences.
 * {@link #getInstance(Context)} must run once before {@link #getInstance()}.
 */
public final class AppConfig {

    /**
     * These are the key names as stored on disk. Renaming one leaves values saved under the old
     * name unread, so reads fall back to their defaults.
     */
    static final String KEY_NIGHT_MODE = "night_mode";
    static final String KEY_TEXT_SIZE = "text_size";
    static final String KEY_FONT_SIZE = "font_size";
    static final String KEY_FONT_SCALE = "font_scale";
    static final String KEY_LAST_PAUSE_TIME = "last_pause_time";
    static final String KEY_BNA_PROMPT_SHOWN = "bna_prompt_shown";
    static final String KEY_BRAZIL_PROMPT_SHOWN = "brazil_prompt_shown";
    static final String KEY_EDITION_ALARM_SCHEDULED = "edition_alarm_scheduled";
    static final String KEY_PUSH_TOKEN = "push_token";
    static final String KEY_ADM_ID = "adm_id";
    static final String KEY_ADM_ENABLED = "adm_enabled";
    static final String KEY_DEVICE_REGISTRATION_ID = "deviceRegistrationId";
    static final String KEY_LAST_AUTO_DRN_TIME = "last_auto_drn_time";
    static final String KEY_LAST_MANUAL_DRN_TIME = "last_manual_drn_time";
    static final String KEY_DEBUG_ENABLED = "debug_enabled";
    static final String KEY_BETA_ENABLED = "beta_enabled";
    static final String KEY_COMMENTS_ENABLED = "comments_enabled";
    static final String KEY_EDITION = "edition";
    static final String KEY_DEFAULT_LOGO = "default_logo_enabled";
    static final String KEY_RESTARTING = "restarting";
    static final String KEY_ENTITLEMENTS_URL = "entitlements_url";
    /**
     * Stored as a URI string and parsed by getNotificationSoundUri.
     */
    static final String KEY_NOTIFICATION_SOUND = "notification_sound";
    static final String KEY_REMOTE_SEARCH_ENGINE = "remote_search_engine";
    static final String KEY_BACKGROUND_UPDATE = "background_update_allowed";
    static final String KEY_BNA_VIBRATE = "bna_vibrate";
    static final String KEY_DRN_SUBSCRIBED = "drn_subscribed";
    static final String KEY_BNA_ENABLED = "bna_enabled";
    static final String KEY_BNA_AVAILABLE = "bna_available";
    static final String KEY_UPDATE_FREQUENCY = "update_frequency";
    /**
     * Holds minutes past midnight as one int, which getUpdateTime splits into hour and minute.
     */
    static final String KEY_UPDATE_TIME = "update_time";
    static final String KEY_VOICEOVER_CLOUD = "voiceover_cloud_enabled";
    static final String KEY_SHARE_DISABLED = "share_disabled";
    static final String KEY_SHARE_MENU_DISABLED = "share_menu_disabled";
    static final String KEY_VIDEO_MENU_DISABLED = "video_menu_disabled";
    static final String KEY_FORCE_UPGRADE = "force_upgrade";
    static final String KEY_TTS_AVAILABLE = "tts_available";
    /**
     * Absent until the reader chooses. isHighQualityVideoPreferred picks its network-based default
     * from the key being absent, not from its value.
     */
    static final String KEY_HIGH_QUALITY_VIDEO = "high_quality_video";
    static final String KEY_HIGH_RES_IMAGES = "high_res_images";
    static final String KEY_WIDGET_CHOICE = "widget_choice";
    static final String KEY_CURRENT_SECTION_FEED = "current_section_feed";

    /** Editions: 0 is the U.S. edition, 1 the international one. */
    static final int EDITION_US = 0;

    /** Minutes past midnight of the daily update when none is set: 6:00. */
    static final int DEFAULT_UPDATE_MINUTES = 6 * 60;

    /**
     * Set once by getInstance(Context) and never cleared. Both getters synchronize on the class,
     * so two racing first calls cannot build two instances.
     */
    private static AppConfig instance;

    private final Context context;
    private final SharedPreferences preferences;
    /**
     * Cached copies of the debug and beta preferences. A later write to those keys is not seen
     * here until load runs again.
     */
    private boolean debugEnabled;
    private boolean betaEnabled;

    private AppConfig(Context context) {
        // Taken before the preferences are opened, so the field and the preference file both use
        // the application context rather than an activity.
        this.context = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // Fills the cached flags; until it runs, both would read false.
        load();
    }

    public static synchronized AppConfig getInstance(Context context) {
        // Once the instance exists, the context passed by any later call is ignored.
        if (instance == null) {
            instance = new AppConfig(context);
        }
        return instance;
    }

    public static synchronized AppConfig getInstance() {
        // This getter has no context to build from, so it throws instead.
        if (instance == null) {
            throw new IllegalStateException("AppConfig.getInstance(Context) has not run");
        }
        return instance;
    }

    /** Reads the debug and beta flags again, after the QA settings may have changed them. */
    public void load() {
        // Both flags default to false when their keys were never written.
        debugEnabled = preferences.getBoolean(KEY_DEBUG_ENABLED, false);
        betaEnabled = preferences.getBoolean(KEY_BETA_ENABLED, false);
    }

    /** The application context that {@link #getInstance(Context)} was given. */
    public Context getContext() {
        return context;
    }

    /** The installed app's version name; empty when the package manager does not know it. */
    public String getVersionName() {
        return DeviceUtils.getAppVersion(context);
    }

    /** True on a tablet-sized screen (see DeviceInfo). */
    public boolean isTablet() {
        return DeviceInfo.getInstance(context).isTablet();
    }

    /** The entitlements ping: a setting, so it can point at a local server; null while none is set. */
    public String getEntitlementsUrl() {
        return preferences.getString(KEY_ENTITLEMENTS_URL, null);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getBlogCategoriesPreferences() {
        // A separate private preference file named blog_categories, opened by name on every call;
        // within a process, Android returns the same object for the same name.
        return context.getSharedPreferences("blog_categories", Context.MODE_PRIVATE);
    }

    public SharedPreferences getBlogCategoryOrderPreferences() {
        // Another separate file, holding the category order, opened the same way.
        return context.getSharedPreferences("blog_category_order", Context.MODE_PRIVATE);
    }

    private void put(String key, boolean value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // straight after sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean isDebugEnabled() {
        // Returns the value cached by the last load, not the live preference.
        return debugEnabled;
    }

    public boolean isBetaEnabled() {
        return betaEnabled;
    }

    public boolean isNightMode() {
        return preferences.getBoolean(KEY_NIGHT_MODE, false);
    }

    public boolean isNightModeOn() {
        // Gives the same result as isNightMode.
        return isNightMode();
    }

    public int getTextSize() {
        // Returns 0 when no size was saved.
        return preferences.getInt(KEY_TEXT_SIZE, 0);
    }

    public float getFontSize() {
        return preferences.getFloat(KEY_FONT_SIZE, 1f);
    }

    public void setFontSize(float fontSize) {
        preferences.edit().putFloat(KEY_FONT_SIZE, fontSize).apply();
    }

    public float getFontScale() {
        return preferences.getFloat(KEY_FONT_SCALE, 1f);
    }

    /** The Configuration screen-size class: 1 small, 2 normal, 3 large, 4 extra large. */
    public int getScreenLayoutSize() {
        // Keeps only the size bits of screenLayout, so a large screen gives 3 whatever its long or
        // layout-direction bits are; 0 means the size is undefined.
        return context.getResources().getConfiguration().screenLayout
                & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    public long getLastPauseTime() {
        // Returns 0 when no pause has been recorded.
        return preferences.getLong(KEY_LAST_PAUSE_TIME, 0L);
    }

    public void setLastPauseTime(long time) {
        preferences.edit().putLong(KEY_LAST_PAUSE_TIME, time).apply();
    }

    public void setBnaPromptShown() {
        // Only ever writes true.
        put(KEY_BNA_PROMPT_SHOWN, true);
    }

    public boolean isBrazilPromptShown() {
        return preferences.getBoolean(KEY_BRAZIL_PROMPT_SHOWN, false);
    }

    public void setBrazilPromptShown() {
        // Like the BNA prompt flag, only ever set to true.
        put(KEY_BRAZIL_PROMPT_SHOWN, true);
    }

    public boolean isEditionAlarmScheduled() {
        return preferences.getBoolean(KEY_EDITION_ALARM_SCHEDULED, false);
    }

    public void setEditionAlarmScheduled() {
        // Only ever set to true.
        put(KEY_EDITION_ALARM_SCHEDULED, true);
    }

    public String getPushToken() {
        // null until a token has been stored.
        return preferences.getString(KEY_PUSH_TOKEN, null);
    }

    public String getAdmId() {
        return preferences.getString(KEY_ADM_ID, null);
    }

    public void setAdmEnabled(boolean enabled) {
        put(KEY_ADM_ENABLED, enabled);
    }

    public String getDeviceRegistrationId() {
        return preferences.getString(KEY_DEVICE_REGISTRATION_ID, null);
    }

    public long getLastAutoDrnTime() {
        return preferences.getLong(KEY_LAST_AUTO_DRN_TIME, 0L);
    }

    public long getLastManualDrnTime() {
        return preferences.getLong(KEY_LAST_MANUAL_DRN_TIME, 0L);
    }

    public boolean commentsEnabled() {
        // Comments count as on unless the key says otherwise.
        return preferences.getBoolean(KEY_COMMENTS_ENABLED, true);
    }

    public int getEdition() {
        // Defaults to EDITION_US, so a fresh install reads 0.
        return preferences.getInt(KEY_EDITION, EDITION_US);
    }

    public int getEditionIndex() {
        // Gives the same value as getEdition.
        return getEdition();
    }

    public boolean isDefaultLogoEnabled() {
        return preferences.getBoolean(KEY_DEFAULT_LOGO, true);
    }

    public void setRestarting(boolean restarting) {
        put(KEY_RESTARTING, restarting);
    }

    /** The chosen notification sound, or the system default. */
    public Uri getNotificationSoundUri() {
        // A stored string is parsed as it is; only an absent key falls back to the system
        // notification sound.
        String sound = preferences.getString(KEY_NOTIFICATION_SOUND, null);
        return sound != null ? Uri.parse(sound) : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    public String getRemoteSearchEngine() {
        return preferences.getString(KEY_REMOTE_SEARCH_ENGINE, null);
    }

    public boolean isBackgroundUpdateAllowed() {
        return preferences.getBoolean(KEY_BACKGROUND_UPDATE, true);
    }

    public String getBnaVibrateSetting() {
        return preferences.getString(KEY_BNA_VIBRATE, "");
    }

    public boolean isDrnSubscribed() {
        return preferences.getBoolean(KEY_DRN_SUBSCRIBED, false);
    }

    public void setDrnSubscribed(boolean subscribed) {
        put(KEY_DRN_SUBSCRIBED, subscribed);
    }

    public boolean isBnaEnabled() {
        // BNA is on by default.
        return preferences.getBoolean(KEY_BNA_ENABLED, true);
    }

    public boolean isBnaAvailable() {
        // Also true by default.
        return preferences.getBoolean(KEY_BNA_AVAILABLE, true);
    }

    /** Milliseconds between background updates; -1 when they are off. */
    public long getUpdateFrequency() {
        // The value must be stored with putLong, because getLong throws ClassCastException when
        // the key holds another type.
        return preferences.getLong(KEY_UPDATE_FREQUENCY, -1L);
    }

    /** The daily update time as {hour, minute}. */
    public int[] getUpdateTime() {
        // Splits minutes since midnight: a stored 390 gives {6, 30}, and the default 360 gives {6,
        // 0}.
        int minutes = preferences.getInt(KEY_UPDATE_TIME, DEFAULT_UPDATE_MINUTES);
        return new int[] {minutes / 60, minutes % 60};
    }

    /** The scheduled daily update time as {hour, minute}. */
    public int[] getScheduledTime() {
        // Gives the same result as getUpdateTime.
        return getUpdateTime();
    }

    public boolean isVoiceoverCloudEnabled() {
        return preferences.getBoolean(KEY_VOICEOVER_CLOUD, true);
    }

    public boolean isShareDisabled() {
        return preferences.getBoolean(KEY_SHARE_DISABLED, false);
    }

    public boolean isShareMenuDisabled() {
        return preferences.getBoolean(KEY_SHARE_MENU_DISABLED, false);
    }

    public boolean isVideoMenuDisabled() {
        return preferences.getBoolean(KEY_VIDEO_MENU_DISABLED, false);
    }

    public boolean isForceUpgrade() {
        return preferences.getBoolean(KEY_FORCE_UPGRADE, false);
    }

    public boolean isTtsAvailable() {
        return preferences.getBoolean(KEY_TTS_AVAILABLE, false);
    }

    public void setTtsAvailable(boolean available) {
        put(KEY_TTS_AVAILABLE, available);
    }

    /**
     * The reader's last choice; before any choice, high quality only on Wi-Fi.
     */
    public boolean isHighQualityVideoPreferred(int networkType) {
        // contains tells never chosen apart from chosen false. Once the key exists its stored
        // value wins, so the default on the next line is never used.
        if (preferences.contains(KEY_HIGH_QUALITY_VIDEO)) {
            return preferences.getBoolean(KEY_HIGH_QUALITY_VIDEO, true);
        }
        // Before any choice, TYPE_WIFI gives true and mobile or any other type gives false.
        return networkType == ConnectivityManager.TYPE_WIFI;
    }

    public void setHighQualityVideoPreferred(boolean preferred) {
        put(KEY_HIGH_QUALITY_VIDEO, preferred);
    }

    /** High-resolution images load only over a strong Wi-Fi signal, unless the reader turned them off. */
    public boolean isHighResAllowed(boolean strongWifi) {
        // The && stops early, so a weak signal gives false without reading the preference. A
        // strong signal gives the setting, which is true when unset.
        return strongWifi && preferences.getBoolean(KEY_HIGH_RES_IMAGES, true);
    }

    public int getWidgetChoice() {
        // Returns 0 when no widget choice was saved.
        return preferences.getInt(KEY_WIDGET_CHOICE, 0);
    }

    public String getCurrentSectionFeed() {
        // null until a section feed has been stored.
        return preferences.getString(KEY_CURRENT_SECTION_FEED, null);
    }
}
