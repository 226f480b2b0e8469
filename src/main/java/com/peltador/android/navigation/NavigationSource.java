/*
 * Enumerates the places a navigation can start from, such as home, saved items and individual
 * entry points on the you tab.
 */
package com.peltador.android.navigation;

public enum NavigationSource {
    HOME,
    FOLLOW,
    SECTION_FRONT,
    SAVED,
    FREE_DAILY_HABIT,
    XPN_PANEL,
    XPN_CTA,
    SAVED_SETTINGS,
    GIFT_HUB,
    WATCH_TAB_CALL_TO_ACTION,
    YOU_TAB_RECENTS,
    YOU_TAB_SAVES,
    YOU_TAB_ACTIVITY_GRID,
    YOU_TAB_SEE_ALL,
    YOU_TAB_MOVIES,
    YOU_TAB_NEWSQUIZ,
    YOU_TAB_BOOKS,
    YOU_TAB_FILTER,
    YOU_TAB_FLASHBACK,
    YOU_TAB_SHUFFLE,
    YOU_TAB_COLUMN,
    YOU_TAB_QUICK_LINKS_BOTTOM_SHEET
}
