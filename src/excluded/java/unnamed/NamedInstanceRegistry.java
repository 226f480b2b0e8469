/*
 * Caches NamedInstance objects by name in a concurrent map, using CacheUtils.getOrCreate with a
 * factory that builds a NamedInstanceImpl from the key; callers share the static instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NamedInstanceRegistry implements NamedRegistry {

    public static final NamedInstanceRegistry instance = new NamedInstanceRegistry();

    public static NamedInstanceRegistry getInstance() {
        return instance;
    }

    public final Map<String, NamedInstance> cache = new ConcurrentHashMap<>();

    @Override
    public NamedInstance get(String str) {
        return (NamedInstance) CacheUtils.getOrCreate(str, cache, key -> new NamedInstanceImpl((String) key));
    }
}
