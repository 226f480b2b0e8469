/*
 * App editions, each with a display title unlike its name; for example, US gives English.
 */
package com.peltador.android.analytics.api.values;

/**
 * Possible editions of the app
 */
public enum Edition {
    US("English"), ESPANOL("Example Español");

    private final String title;

    Edition(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
