/*
 * Supplies the Play Core version map from a static cache. Only the "app_update" entry is ever
 * filled, with "java" mapped to 11004.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class PlayCoreSupport {
    public static final PlayCoreLogger logger = new PlayCoreLogger("PlayCoreVersion");
    public static final Set playCoreTypes = new HashSet<>(Arrays.asList(new String[]{"app_update", "review"}));
    public static final Set nativeAndUnityTypes = new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
    public static final Map versionCache = new HashMap<>();

    public static synchronized Map getPlayCoreVersions(final String libraryName) {
        // The entry is built once. The method is static synchronized, so concurrent first calls
        // build it only once. Callers receive the same stored map instance.
        if (!PlayCoreSupport.versionCache.containsKey("app_update")) {
            final Map playCoreVersions = new HashMap<>();
            playCoreVersions.put("java", 11004);
            PlayCoreSupport.versionCache.put("app_update", playCoreVersions);
        }
        return (Map)PlayCoreSupport.versionCache.get("app_update");
    }
}
