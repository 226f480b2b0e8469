/*
 * Two tab kinds, each holding the short name reported for analytics: "games" for GAMES and "aa"
 * for ALL_ACCESS.
 */
package com.peltador.android.productlanding.games.compose;

public enum TabType {
    GAMES("games"),
    ALL_ACCESS("aa");

    private final String analyticsName;

    TabType(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public final String getAnalyticsName() {
        return this.analyticsName;
    }
}
