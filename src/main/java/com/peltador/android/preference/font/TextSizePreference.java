package com.peltador.android.preference.font;

import android.content.SharedPreferences;

/**
 * One screen's stored text size (the section front's or the article's), kept under its own key.
 */
public class TextSizePreference {

    private final SharedPreferences preferences;
    private final String key;

    public TextSizePreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /** Null while no size has been chosen. */
    public String getTextSize() {
        return preferences.getString(key, null);
    }
}
