package com.peltador.android.tabs;

import android.content.SharedPreferences;

import unnamed.Factory2;
import dagger.internal.Preconditions;

/**
 * Supplies TabSettings built by TabsModule from the given SharedPreferences.
 */
public final class TabSettingsProvider implements Factory2<TabSettings> {
    public static TabSettings provideTabSettings(SharedPreferences store) {
        return Preconditions.checkNotNull(TabsModule.INSTANCE.createTabStore(store));
    }

}
