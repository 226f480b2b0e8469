package unnamed;


import dagger.internal.Factory;
public abstract class FeatureResolver implements Factory {

    public static HeaderImpressionTracker resolveFeature(ConfigModule module,
                                                            AnalyticsTracker2 gA4EventTracker) {

        // The cast is checked at run time, so a module returning another type fails here with
        // ClassCastException.
        return (HeaderImpressionTracker) NullChecks2.checkProvidesReturn(module.gamesV2(gA4EventTracker));

    }

}
