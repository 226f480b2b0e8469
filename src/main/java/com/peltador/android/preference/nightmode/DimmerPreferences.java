/*
 * Static helpers read and write the dimmer's two keys, and each call fetches the default
 * SharedPreferences from the given context.
 */
package com.peltador.android.preference.nightmode;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

/**
 * The app dimmer's settings, in the default shared preferences: whether it is on, and how far it dims (0 to 1).
 */
public final class DimmerPreferences {
    private static final String KEY_ENABLED = "nightMode.appDimmer.enabled";
    private static final String KEY_LEVEL = "nightMode.appDimmer.level";
    /**
     * The level that is read before any level has been stored.
     */
    private static final float DEFAULT_LEVEL = 0.5f;

    /**
     * Not instantiable; all access goes through the static methods.
     */
    private DimmerPreferences() {
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isDimmerEnabled(Context context) {
        return preferences(context).getBoolean(KEY_ENABLED, false);
    }

    public static void setDimmerEnabled(Context context, boolean enabled) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read right after it sees the new value.
        preferences(context).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static float getDimmerLevel(Context context) {
        return preferences(context).getFloat(KEY_LEVEL, DEFAULT_LEVEL);
    }

    public static void setDimmerLevel(Context context, float level) {
        preferences(context).edit().putFloat(KEY_LEVEL, level).apply();
    }
}
