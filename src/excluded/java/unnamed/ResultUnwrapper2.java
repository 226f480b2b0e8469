/*
 * Resolves a HeaderImpressionTracker from the module for the given tracker, passing the result
 * through NullChecks2.requireValue before casting it.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class ResultUnwrapper2 implements Factory {
    public static HeaderImpressionTracker unwrapResult(final ConfigModule module, final AnalyticsTracker2 tracker2) {
        return (HeaderImpressionTracker)NullChecks2.requireValue(module.resolve(tracker2));
    }
}
