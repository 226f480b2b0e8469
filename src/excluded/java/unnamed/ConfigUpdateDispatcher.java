/*
 * Routes each entry of a config update to a callback registered under the entry's name. JSON
 * handlers get the raw JSONObject, and string callbacks get a flat key-to-string map built from
 * it. Entries whose json is null, or whose name is in neither map, are skipped.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigUpdateDispatcher {
    public final Map jsonCallbacks;
    public final Map stringCallbacks;

    public ConfigUpdateDispatcher(Map jsonCallbacks, Map stringCallbacks) {
        this.jsonCallbacks = jsonCallbacks;
        this.stringCallbacks = stringCallbacks;
    }

    public final void dispatchUpdates(ConfigPair configPair) {
        for (ConfigEntry configEntry : (List<ConfigEntry>) configPair.secondary.entries) {
            String name = configEntry.name;
            // A name registered in both maps reaches only the JSON handler.
            if (this.jsonCallbacks.containsKey(name) && configEntry.json != null) {
                ((JsonHandler) this.jsonCallbacks.get(name)).handle(configEntry.json);
            } else if (this.stringCallbacks.containsKey(name) && configEntry.json != null) {
                JSONObject json = configEntry.json;
                Map values = new HashMap<>();
                Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String str = (String) keys.next();
                    // Each value, nested objects included, becomes its optString text. Keys go
                    // into a HashMap, so the callback sees no particular order.
                    String optString = json.optString(str);
                    if (optString != null) {
                        values.put(str, optString);
                    }
                }
                ((StringMapCallback) this.stringCallbacks.get(name)).onResult(values);
            }
        }
    }
}
