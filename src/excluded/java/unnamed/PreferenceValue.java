/*
 * Lazily cached string preference under one non-empty key. The first getValue reads
 * SharedPreferences once, yielding null if the key is absent, and later calls return the cached
 * copy. setValue writes through and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class PreferenceValue {
    public final PreferenceStorage storage;
    public final String key;
    public boolean loaded;
    public String cachedValue;

    public PreferenceValue(PreferenceStorage storage, String key, String defaultValue) {
        this.storage = storage;
        // Throws for an empty key before it is stored.
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.storage.getPreferences().getString(this.key, null);
        }

        return this.cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor editor = this.storage.getPreferences().edit();
        editor.putString(this.key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        this.cachedValue = value;
    }
}
