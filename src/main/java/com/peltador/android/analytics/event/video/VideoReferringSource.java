/*
 * Maps each video referral origin to the label returned by getTitle. HOMEPAGE yields "Homepage",
 * while the other labels are all lower case.
 */
package com.peltador.android.analytics.event.video;

public enum VideoReferringSource {
    PLAYLIST("playlist"),
    SECTION_FRONT("section front"),
    HOMEPAGE("Homepage"),
    ARTICLE_FRONT("article front");

    private final String title;

    VideoReferringSource(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
