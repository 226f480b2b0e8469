package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A {@link MapHolder} over shared preferences: getMap reads a copy of every entry, and setMap
 * replaces all entries with the map's (strings, booleans, ints, longs, floats and string sets;
 * an entry of any other type is stored as its string form).
 */
public final class PreferencesMapHolder implements MapHolder {
    private final SharedPreferences preferences;

    public PreferencesMapHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Map getMap() {
        return new HashMap<>(preferences.getAll());
    }

    @Override
    public void setMap(Map map) {
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value == null) {
                continue;
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            } else {
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
    }
}
