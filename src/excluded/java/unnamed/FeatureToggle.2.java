package unnamed;

public abstract class FeatureToggle {
    /**
     * Always returns true. No state is consulted.
     */
    public static boolean isEnabled() {
        return true;
    }
}
