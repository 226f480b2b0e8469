package unnamed;

import android.content.SharedPreferences;

public abstract class SharedPreferencesReader implements AdRegistry {
    public static TabConfigSource readSettings(SharedPreferences sharedPreferences) {
        return (TabConfigSource) NullChecks2.checkProvidesReturn(
                PreferenceStoreProvider.INSTANCE.createStore(sharedPreferences));
    }
}
