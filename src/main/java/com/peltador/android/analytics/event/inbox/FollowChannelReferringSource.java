/*
 * Four places a follow can start from, each carrying the readable label that title() returns.
 */
package com.peltador.android.analytics.event.inbox;

public enum FollowChannelReferringSource {
    ONBOARDING("Onboarding"),
    ADD_CHANNELS_PAGE("Add Channels Page"),
    SECTION_FRONT("Section Front"),
    ARTICLE("Article");

    private final String title;

    FollowChannelReferringSource(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
