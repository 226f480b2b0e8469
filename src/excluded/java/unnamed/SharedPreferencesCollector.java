/*
 * Mirrors a chosen set of SharedPreferences keys into a JSONObject. startCollecting records the
 * keys, registers itself for changes and then seeds the JSON by running the change handler once
 * per key. Each later change updates or removes that key's entry.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharedPreferencesCollector implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final JSONObject values = new JSONObject();
    public List keys;

    public SharedPreferencesCollector() {
    }

    public final void startCollecting(SharedPreferences sharedPreferences, List<String> list) {
        // Keys must be set before registering, since onSharedPreferenceChanged reads this.keys and
        // would fail if it were still null.
        this.keys = list;
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        for (String next : list) {
            onSharedPreferenceChanged(sharedPreferences, next);
        }
    }

    public final JSONObject getJson() {
        // Returns the live object, not a copy, so later preference changes show up in it.
        return this.values;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null && this.keys.contains(key)) {
            try {
                Object value = sharedPreferences.getAll().get(key);
                JSONObject json = this.values;
                // A key that is missing or removed from the preferences is dropped from the JSON
                // rather than stored as null.
                if (value == null) {
                    json.remove(key);
                } else {
                    json.put(key, value);
                }
            } catch (JSONException e) {
                Services.get().logException(e, "InspectorSharedPreferenceCollector.onSharedPreferenceChanged");
            }
        }
    }
}
