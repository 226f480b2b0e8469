package com.peltador.android.push;

import com.peltador.android.AppConfig;

/**
 * The breaking-news alert's device settings: whether an alert vibrates, and how.
 */
public final class C2DMHandler {

    /** Off 0 ms, on 300 ms, off 200 ms, on 300 ms. */
    public static final long[] vibrationPattern = {0L, 300L, 200L, 300L};

    private static final String VIBRATE_NEVER = "Never";

    private C2DMHandler() {
    }

    /** Whether the reader's vibrate setting for alerts is set to anything but never. */
    public static boolean isVibrationEnabled() {
        String setting = AppConfig.getInstance().getBnaVibrateSetting();
        return setting != null && setting.length() != 0 && !VIBRATE_NEVER.equalsIgnoreCase(setting);
    }
}
