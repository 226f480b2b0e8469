/*
 * Fixed set of referral sources, each holding the display string returned by title(); AUTO's
 * string is lowercase while the others are capitalized.
 */
package com.peltador.android.analytics.event.audio;

public enum AudioReferralSource {
    SF_CARD("SF Card"),
    ARTICLE("Article"),
    CONTROLS("Controls"),
    NOTIFICATION("Notification"),
    INDICATOR("Indicator"),
    AUTO("auto");

    private final String title;

    AudioReferralSource(String title) {
        this.title = title;
    }

    public String title(){
        return title;
    }

}
