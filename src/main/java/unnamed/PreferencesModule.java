package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public abstract class PreferencesModule implements Factory {

    public static MapHolder providePreferences(SharedPreferences preferencesFactory) {
        return (MapHolder) Preconditions.checkNotNull(MapHolderFactory.create(preferencesFactory));
    }
}
