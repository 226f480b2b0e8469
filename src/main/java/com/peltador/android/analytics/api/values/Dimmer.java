/*
 * Two-value on/off setting whose title() returns the display text "On" or "Off".
 */
package com.peltador.android.analytics.api.values;

public enum Dimmer {
    ON("On"),
    OFF("Off");

    private final String title;

    Dimmer(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
