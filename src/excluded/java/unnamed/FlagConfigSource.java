/*
 * Loads the string stored under "flag_configuration" in the given preferences, or "{}" when that
 * key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

public final class FlagConfigSource implements LoadEventListener {

    public final SharedPreferences preferences;

    public FlagConfigSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Object load() {
        return preferences.getString("flag_configuration", "{}");
    }
}
