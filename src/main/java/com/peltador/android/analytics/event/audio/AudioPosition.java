/*
 * Pairs each audio position with a fixed title string and maps titles back to positions through
 * fromTitle, using exact, case-sensitive matching.
 */
package com.peltador.android.analytics.event.audio;

public enum AudioPosition {

    SECTION("Section"),
    ARTICLE("Article"),
    PODCAST("Podcast"),
    AUTO("auto");


    private final String title;

    AudioPosition(String title) {
        this.title = title;
    }

    public static AudioPosition fromTitle(String title) {
        if (SECTION.title().equals(title))
            return SECTION;
        else if (ARTICLE.title().equals(title))
            return ARTICLE;
        else if (PODCAST.title().equals(title))
            return PODCAST;
        else if (AUTO.title().equals(title))
            return AUTO;
        // Reached for null or unmatched input, including differently cased titles, so callers must
        // handle null.
        return null;
    }

    public String title() {
        return title;
    }
}
