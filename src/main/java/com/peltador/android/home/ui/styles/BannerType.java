/*
 * Banner kinds, each carrying the lowercase string key that getKey returns.
 */
package com.peltador.android.home.ui.styles;

public enum BannerType {
    NONE("none"),
    HEADLINE("headline");

    private final String key;

    BannerType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
