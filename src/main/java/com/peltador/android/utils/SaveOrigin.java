/*
 * Places in the app where a save can start, each carrying the string that getValue returns.
 */
package com.peltador.android.utils;

public enum SaveOrigin {
    ARTICLE_FRONT("article"),
    SECTION_FRONT("section front"),
    PROGRAM_VIEW("homepage"),
    FOLLOW("for you"),
    FOLLOW_CHANNEL("channel"),
    /**
     * Only this value is capitalized, matching ShareOrigin.RECENTLY_VIEWED.
     */
    RECENTLY_VIEWED("Recently Viewed"),
    RECENTLY_VIEWED_HUB("recently viewed hub"),
    SAVES_HUB("saves hub"),
    WATCH_TAB("watch tab"),
    ACTION_BOTTOM_SHEET("action sheet"),
    FILTER_INTEREST("filter interest"),
    SHUFFLE_INTEREST("shuffle interest");

    private final String value;

    SaveOrigin(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
