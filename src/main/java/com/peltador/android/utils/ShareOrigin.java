/*
 * Places in the app where a share can start, each carrying the string that getValue returns;
 * several strings match SaveOrigin's.
 */
package com.peltador.android.utils;

public enum ShareOrigin {
    SECTION_FRONT("section front"),
    ARTICLE_FRONT("article"),
    /**
     * Like Recently Viewed, this and Notification Actions use capitalized words, unlike the
     * others.
     */
    AUDIO_CONTROLS("Audio Controls"),
    NOTIFICATION_ACTIONS("Notification Actions"),
    RECENTLY_VIEWED("Recently Viewed"),
    PROGRAM_VIEW("homepage"),
    FOLLOW_CHANNEL("channel"),
    FOLLOW("for you");

    private final String value;

    ShareOrigin(final String value) {this.value = value;}

    public final String getValue() {return value;}
}
