package com.peltador.android.media.video;

import com.peltador.android.utils.AppPreferencesManager;

/**
 * The video settings the ad params read: whether videos may play by themselves now, by the
 * user's autoplay choice and the network (see AppPreferencesManager.isAutoplayEnabled).
 */
public class VideoConfig {

    private final AppPreferencesManager preferences;

    public VideoConfig(AppPreferencesManager preferences) {
        this.preferences = preferences;
    }

    public boolean isAutoPlayEnabled() {
        return preferences.isAutoplayEnabled();
    }

    /** The same setting, under the name the page ad params read it by. */
    public boolean shouldAutoPlay() {
        return isAutoPlayEnabled();
    }
}
