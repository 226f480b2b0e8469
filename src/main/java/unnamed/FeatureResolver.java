package unnamed;


import dagger.internal.Factory;
public abstract class FeatureResolver implements Factory {

    public static HeaderImpressionTracker resolveFeature(ConfigModule module,
                                                            AnalyticsTracker2 gA4EventTracker) {

        return NullChecks2.checkProvidesReturn(module.gamesV2(gA4EventTracker));

    }

}
