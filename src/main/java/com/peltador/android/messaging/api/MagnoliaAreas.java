/*
 * Maps each metered-assets area to the string the API wrappers send as the areas query value.
 */
package com.peltador.android.messaging.api;

public enum MagnoliaAreas {
    TRUNCATOR("mobileTruncator"),
    DOCK("dock"),
    GATEWAY("gateway");

    private final String value;

    MagnoliaAreas(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
