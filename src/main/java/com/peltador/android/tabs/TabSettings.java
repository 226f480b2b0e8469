package com.peltador.android.tabs;

import java.util.List;

/**
 * TabSettings provider.
 */
public interface TabSettings {

    /**
     * Provides the list of app tabs
     */
    List<String> getTabKeys();

    /**
     * Provides list of tab titles
     */
    List<String> getTabTitles();

    /**
     * Provides the index of the default tab
     */
    int getDefaultTabIndex();
}
