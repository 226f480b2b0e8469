/*
 * A gate whose isEnabled check always returns true, in every case.
 */
package unnamed;

public abstract class FeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
