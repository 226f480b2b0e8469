/*
 * Each instance holds one public ConcurrentHashMap, entries, created empty; the constructor stores
 * nothing from its token.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ResourceCache {

    public final ConcurrentMap entries = new ConcurrentHashMap<>();

    public ResourceCache(AccessibilityToken accessibilityToken) {
        super();
    }

}
