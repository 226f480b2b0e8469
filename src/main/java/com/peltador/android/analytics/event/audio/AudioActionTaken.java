/*
 * Two audio actions, each paired with the lowercase string that title() returns.
 */
package com.peltador.android.analytics.event.audio;

public enum AudioActionTaken {
    OPEN("open"),
    CLOSED("closed");    

    private final String title;

    AudioActionTaken(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
