/*
 * Three boolean queries about one feature: cached, enabled, and enabled for tests.
 */
package unnamed;

public interface FeatureFlags7 {
    boolean isCached();

    boolean isEnabled();

    boolean isEnabledForTests();
}
