/*
 * Reports support unconditionally: isSupported returns true on every call.
 */
package unnamed;

public abstract class FeatureSupport {
    public static boolean isSupported() {
        return true;
    }
}
