package unnamed;

/**
 * One on/off switch that a feature reads when it decides whether to show itself.
 */
public interface FeatureFlag {
    boolean isEnabled();
}
