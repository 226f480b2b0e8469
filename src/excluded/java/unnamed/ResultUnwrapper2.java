package unnamed;

public abstract class ResultUnwrapper2 implements AdRegistry {
    public static HeaderImpressionTracker unwrapResult(final ConfigModule module, final AnalyticsTracker2 tracker2) {
        return (HeaderImpressionTracker)NullChecks2.requireValue(module.resolve(tracker2));
    }
}
