/*
 * Two audio exit methods, each paired with the display label that title() returns.
 */
package com.peltador.android.analytics.event.audio;

public enum AudioExitMethod {
    SWIPE("Swipe"),
    NOTIFICATION("Notification Swipe");    

    private final String title;

    AudioExitMethod(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }    
}
