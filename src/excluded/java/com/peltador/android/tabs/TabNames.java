package com.peltador.android.tabs;

import java.util.List;

import kotlin.collections.s;

/**
 * Holds the fixed list of tab keys, exposed through the single INSTANCE.
 */
public final class TabNames {
    public static final TabNames INSTANCE = new TabNames();

    private static final List<String> tabNames = s.k("topStories", "topStories_one_webview", "covid",
            "dailyFive", "sections");

    private TabNames() {
    }

    public final List<String> getTabNames() {
        // Returns the same shared list on every call, not a copy.
        return tabNames;
    }

}
