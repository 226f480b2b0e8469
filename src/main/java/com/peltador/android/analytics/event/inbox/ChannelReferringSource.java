/*
 * Two referring-source constants, each giving a label through title(); PUSH_NOTIFICATION's label
 * equals its constant name.
 */
package com.peltador.android.analytics.event.inbox;

public enum ChannelReferringSource {
    INBOX_HOME("Inbox Home"),
    PUSH_NOTIFICATION("PUSH_NOTIFICATION");

    private final String title;

    ChannelReferringSource(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
