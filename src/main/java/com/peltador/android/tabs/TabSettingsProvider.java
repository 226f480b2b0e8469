/*
 * Dagger factory for TabSettings that reads the current SharedPreferences from the injected
 * provider and passes them to the tabs module's builder.
 */
package com.peltador.android.tabs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabSettingsProvider implements Factory<TabSettings> {
    private final Provider<SharedPreferences> storeProvider;

    public TabSettingsProvider(Provider<SharedPreferences> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public TabSettings get() {
        // The preferences provider is queried on every call, not once at construction.
        return provideTabSettings(storeProvider.get());
    }

    public static TabSettingsProvider create(Provider<SharedPreferences> storeProvider) {
        return new TabSettingsProvider(storeProvider);
    }

    public static TabSettings provideTabSettings(SharedPreferences store) {
        // checkNotNull throws if createTabStore returns null, so no caller receives a null
        // TabSettings.
        return Preconditions.checkNotNull(TabsModule.INSTANCE.createTabStore(store));
    }

}
