/*
 * Single module type whose title() returns the hyphenated string passed to its constructor.
 */
package com.peltador.android.analytics.event.video;

public enum EventModuleType {
    VIDEO_PLAYER("video-player");

    private final String value;

    EventModuleType(String value) {
        this.value = value;
    }

    public String title() {
        return value;
    }
}
