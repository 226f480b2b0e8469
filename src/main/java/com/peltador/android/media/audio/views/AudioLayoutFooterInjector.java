package com.peltador.android.media.audio.views;

import android.app.Activity;

import unnamed.DeviceConfig;
import unnamed.SharingManager;

/**
 * The static setters the generated component calls to inject an AudioLayoutFooter; they write the
 * footer's fields as AudioLayoutFooterMembersInjector does.
 */
public interface AudioLayoutFooterInjector {
    static void injectSharingManager(AudioLayoutFooter footer, SharingManager sharingManager) {
        AudioLayoutFooterMembersInjector.injectSharingManager(footer, sharingManager);
    }

    static void injectDeviceConfig(AudioLayoutFooter footer, DeviceConfig deviceConfig) {
        footer.deviceConfig = deviceConfig;
    }

    static void injectActivity(AudioLayoutFooter footer, Activity activity) {
        AudioLayoutFooterMembersInjector.injectActivity(footer, activity);
    }
}
