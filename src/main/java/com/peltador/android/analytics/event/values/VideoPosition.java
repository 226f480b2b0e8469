/*
 * Six video placement constants, each returning its label string from title(), for example
 * "article_regular" for ARTICLE_REGULAR.
 */
package com.peltador.android.analytics.event.values;

public enum VideoPosition {
    SECTIONFRONT_FULLBLEED("sectionFront_fullbleed"),
    SECTIONFRONT_VIDEOLIBRARY("sectionFront_videolibrary"),
    SECTIONFRONT_REGULAR("sectionFront_regular"),
    ARTICLE_FULLBLEED("article_fullbleed"),
    ARTICLE_REGULAR("article_regular"),
    PLAYLIST_REGULAR("playlist_regular");

    private final String title;

    VideoPosition(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
