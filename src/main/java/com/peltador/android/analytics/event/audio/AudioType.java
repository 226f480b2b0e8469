/*
 * Pairs each audio type with a lowercase title and maps titles back through fromTitle, using
 * exact, case-sensitive matching.
 */
package com.peltador.android.analytics.event.audio;

public enum AudioType {

    PODCAST("podcast"),
    AUDIO("audio"),
    AUTO("auto");

    private final String title;

    AudioType(String title) {
        this.title = title;
    }

    public static AudioType fromTitle(String title) {
        if (PODCAST.title.equals(title))
            return PODCAST;
        else if (AUDIO.title.equals(title))
            return AUDIO;
        else if (AUTO.title.equals(title))
            return AUTO;
        // Null comes back for null or unknown titles, so callers must check it.
        return null;
    }

    public String title() {
        return title;
    }
}
