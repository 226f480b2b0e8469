/*
 * Follow and unfollow constants, each returning its capitalised label through title().
 */
package com.peltador.android.analytics.event.inbox;

public enum FollowChannelAction {
    FOLLOW("Follow"),
    UNFOLLOW("Unfollow");

    private final String title;

    FollowChannelAction(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
