package com.peltador.android.tabs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TabSettings built by TabsModule from the given SharedPreferences.
 */
public final class TabSettingsProvider implements Factory<TabSettings> {
    public static TabSettings provideTabSettings(SharedPreferences store) {
        return Preconditions.checkNotNull(TabsModule.INSTANCE.createTabStore(store));
    }

}
