/*
 * Wraps the given preferences in a store from PreferenceStoreProvider, checks it with
 * NullChecks2.checkProvidesReturn, and returns it cast to TabConfigSource.
 */
package unnamed;

import dagger.internal.Factory;
import android.content.SharedPreferences;

public abstract class SharedPreferencesReader implements Factory {
    public static TabConfigSource readSettings(SharedPreferences sharedPreferences) {
        return (TabConfigSource) NullChecks2.checkProvidesReturn(
                PreferenceStoreProvider.INSTANCE.createStore(sharedPreferences));
    }
}
