/*
 * Moves a legacy font scale choice from font_scale_choice_sf to the newer key, stored as a
 * breakpoint value. migrateIfNeeded is the entry point and acts only when the legacy key exists.
 */
package com.peltador.android.preference;

import com.peltador.android.designsystem.text.NytFontSize;
import com.peltador.android.utils.AppPreferences;

import unnamed.Logger;

public class FontScaleMigrator {
    private final AppPreferences preferences;

    public FontScaleMigrator(AppPreferences appPreferences) {
        this.preferences = appPreferences;
    }

    private boolean hasLegacyFontScale() {
        return this.preferences.contains("font_scale_choice_sf");
    }

    private void migrateLegacyFontScale() {
        int legacyChoice = this.preferences.getInt("font_scale_choice_sf", -1);
        // A value of -1 means nothing is stored, and an existing new key is never overwritten. The
        // legacy int indexes the font size enum, so 2 stores values()[2]'s breakpoint; an index
        // outside the enum's range throws.
        if (legacyChoice != -1 && !this.preferences.contains("com.peltador.font.resize.font_scale_choice")) {
            int breakpoint = NytFontSize.values()[legacyChoice].getBreakpoint();
            Logger.info("Migrating %s = %s to %s = %s", "font_scale_choice_sf", legacyChoice,
                    "com.peltador.font.resize.font_scale_choice", breakpoint);
            this.preferences.putInt2("com.peltador.font.resize.font_scale_choice", breakpoint);
        }
        // The legacy key is removed whether or not a value was copied, so a later call finds no
        // legacy key.
        this.preferences.remove("font_scale_choice_sf");
    }

    public void migrateIfNeeded() {
        if (hasLegacyFontScale()) {
            migrateLegacyFontScale();
        }
    }
}
