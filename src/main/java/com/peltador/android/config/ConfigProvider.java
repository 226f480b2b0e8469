package com.peltador.android.config;

import com.peltador.android.AppConfig;
import com.peltador.android.entitlements.AppComponent;

/**
 * The old generation's access to its server settings. The WAL endpoint is a setting in the app's
 * preferences (key {@link #KEY_WAL_ENDPOINT}), so it can point at a local server; it is null
 * while none is set.
 */
public final class ConfigProvider {

    static final String KEY_WAL_ENDPOINT = "wal_endpoint";

    private static ConfigProvider instance;

    private ConfigProvider() {
    }

    public static synchronized ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider();
        }
        return instance;
    }

    /** What the entitlements manager is built from: the app's settings. */
    public static AppComponent getConfig() {
        return AppConfig::getInstance;
    }

    public String getWalEndpoint() {
        return AppConfig.getInstance().getPreferences().getString(KEY_WAL_ENDPOINT, null);
    }
}
