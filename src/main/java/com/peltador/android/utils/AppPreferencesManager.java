package com.peltador.android.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import com.peltador.android.autoplay.AutoplayVideoOption;
import com.peltador.android.video.VideoEnv;

/**
 * The user's app settings as they stand in the default shared preferences: the video autoplay
 * choice and the video environment.
 *
 * The keys that the settings screens write these under are named
 * here. The autoplay choice is stored as the pref value string of an
 * {@link AutoplayVideoOption}, the video environment as the name of a {@link VideoEnv}.
 */
public class AppPreferencesManager {
    static final String KEY_AUTOPLAY_VIDEO = "autoplay_video_setting";
    static final String KEY_VIDEO_ENVIRONMENT = "video_environment";

    private final SharedPreferences preferences;
    private final Resources resources;
    private final NetworkStatus networkStatus;

    public AppPreferencesManager(Application application) {
        this(PreferenceManager.getDefaultSharedPreferences(application), application.getResources(),
                new NetworkStatus(application));
    }

    public AppPreferencesManager(SharedPreferences preferences, Resources resources, NetworkStatus networkStatus) {
        this.preferences = preferences;
        this.resources = resources;
        this.networkStatus = networkStatus;
    }

    /**
     * The stored autoplay choice. Nothing stored, or a value that matches no option, reads as
     * Wi-Fi only, as the autoplay settings screen shows it.
     */
    public AutoplayVideoOption getAutoplayOption() {
        String stored = preferences.getString(KEY_AUTOPLAY_VIDEO, null);
        if (stored != null) {
            for (AutoplayVideoOption option : AutoplayVideoOption.values()) {
                if (resources.getString(option.getPrefValueRes()).equals(stored)) {
                    return option;
                }
            }
        }
        return AutoplayVideoOption.WIFI_ONLY;
    }

    /**
     * Whether videos may play by themselves now: always on mobile data and Wi-Fi, never with
     * NEVER, and with WIFI_ONLY only while the active network is Wi-Fi.
     */
    public boolean isAutoplayEnabled() {
        switch (getAutoplayOption()) {
            case MOBILE_DATA_AND_WIFI:
                return true;
            case WIFI_ONLY:
                return networkStatus.isWifiConnected();
            case NEVER:
            default:
                return false;
        }
    }

    /**
     * The video API environment; production unless another one is stored.
     */
    public VideoEnv getVideoEnv() {
        String stored = preferences.getString(KEY_VIDEO_ENVIRONMENT, null);
        if (stored != null) {
            for (VideoEnv env : VideoEnv.values()) {
                if (env.name().equals(stored)) {
                    return env;
                }
            }
        }
        return VideoEnv.PRODUCTION;
    }

    /** The title of the video environment, as analytics report it. */
    public String getVideoEnvironment() {
        return getVideoEnv().getTitle();
    }

    public boolean isProductionEnvironment() {
        return getVideoEnv() == VideoEnv.PRODUCTION;
    }
}
