/*
 * A Dagger provision helper that returns module.gamesV2(gA4EventTracker) as a
 * HeaderImpressionTracker. checkNotNullFromProvides throws NullPointerException if that call
 * returns null.
 */
package unnamed;

import dagger.internal.Preconditions;


import dagger.internal.Factory;
public abstract class FeatureResolver implements Factory {

    public static HeaderImpressionTracker resolveFeature(ConfigModule module,
                                                            AnalyticsTracker2 gA4EventTracker) {

        return Preconditions.checkNotNullFromProvides(module.gamesV2(gA4EventTracker));

    }

}
