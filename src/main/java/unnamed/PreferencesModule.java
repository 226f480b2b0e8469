package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public abstract class PreferencesModule implements Factory {

    public static MapHolder providePreferences(SharedPreferences preferencesFactory) {
        return Preconditions.checkNotNull(MapHolderFactory.create(preferencesFactory));
    }

    /**
     * The graph's named SharedPreferences binding (case 36): the app's preferences, bound under a name.
     */
    public static SharedPreferences provideNamedPreferences(SharedPreferences preferences, android.content.res.Resources resources) {
        return Preconditions.checkNotNull(preferences);
    }
}
