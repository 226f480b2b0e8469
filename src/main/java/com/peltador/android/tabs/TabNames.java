package com.peltador.android.tabs;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds the fixed list of tab keys, exposed through the single INSTANCE.
 */
public final class TabNames {
    public static final TabNames INSTANCE = new TabNames();

    private static final List<String> tabNames = CollectionsKt.listOf("topStories", "topStories_one_webview", "covid",
            "dailyFive", "sections");

    /** The tab keys used when no tab configuration is stored: the same shared list. */
    public static final List<String> DEFAULT_TABS = tabNames;

    private TabNames() {
    }

    public final List<String> getTabNames() {
        // Returns the same shared list on every call, not a copy.
        return tabNames;
    }

}
