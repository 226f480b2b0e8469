/*
 * Two inbox entry points, each mapped to the display label that title() returns.
 */
package com.peltador.android.analytics.event.inbox;

public enum InboxReferringSource {
    SECTION_LIST("Section List"),
    HORIZ_NAV("Horiz Nav");

    private final String title;

    InboxReferringSource(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
