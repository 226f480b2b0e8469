/*
 * Wraps a SharedPreferences in a new TabConfigStore exposed as TabConfigSource, failing
 * immediately on a null argument.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceStoreProvider {
    public static final PreferenceStoreProvider INSTANCE = new PreferenceStoreProvider();

    public final TabConfigSource createStore(SharedPreferences sharedPreferences) {
        sharedPreferences.getClass();
        return new TabConfigStore(sharedPreferences);
    }
}
