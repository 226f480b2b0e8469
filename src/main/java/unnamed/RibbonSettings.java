package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ribbon's settings as the graph provides them (ExperimentModule.provide): a copy of the settings
 * map taken when provided, so a later change to the map doesn't reach an earlier RibbonSettings.
 */
public final class RibbonSettings {
    private final Map<Object, Object> settings;

    public RibbonSettings(Map<?, ?> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(settings));
    }

    public Map<Object, Object> getSettings() {
        return settings;
    }

    public Object get(Object key) {
        return settings.get(key);
    }
}
