package unnamed;

/**
 * Reports whether a feature is enabled.
 */
public interface FeatureToggle {

    /**
     * Returns true when the feature is on and false otherwise.
     */
    boolean isEnabled();
}
