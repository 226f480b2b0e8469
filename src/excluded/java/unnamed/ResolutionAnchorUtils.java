/*
 * Holds the capability key named ResolutionAnchorProvider and a helper that passes a module's
 * capability under that key to Checks.check.
 */
package unnamed;

public abstract class ResolutionAnchorUtils {
    public static final StringWrapper resolutionAnchorProvider = new StringWrapper("ResolutionAnchorProvider");

    public static final ModuleDescriptor requireResolutionAnchor(ModuleDescriptor ModuleDescriptor) {
        ModuleDescriptor.getClass();
        Checks.check(ModuleDescriptor.getCapability(ResolutionAnchorUtils.resolutionAnchorProvider));
        return null;
    }
}
