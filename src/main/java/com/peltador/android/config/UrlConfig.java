package com.peltador.android.config;

import com.peltador.android.AppConfig;

/**
 * The old generation's server addresses. Each is a setting in the app's preferences, so it can point
 * at a local server; a setting that is not there reads as null.
 */
public final class UrlConfig {

    static final String KEY_COMMENTS_API_URL = "comments_api_url";
    static final String KEY_SETTINGS_URL = "settings_url";
    static final String KEY_TIMES_PEOPLE_URL = "times_people_url";

    private static UrlConfig instance;

    private UrlConfig() {
    }

    public static synchronized UrlConfig getInstance() {
        if (instance == null) {
            instance = new UrlConfig();
        }
        return instance;
    }

    /** The comments API; callers append the query ("method=...&cmd=..."). */
    public String getCommentsApiUrl() {
        return setting(KEY_COMMENTS_API_URL);
    }

    public String getSettingsUrl() {
        return setting(KEY_SETTINGS_URL);
    }

    /** The user profile site; callers append the user id and the page. */
    public String getTimesPeopleUrl() {
        return setting(KEY_TIMES_PEOPLE_URL);
    }

    private static String setting(String key) {
        return AppConfig.getInstance().getPreferences().getString(key, null);
    }
}
