/*
 * Supplies a new BoundComponent on each request, built from the first provider's value and a value
 * from ProviderRegistry.
 */
package unnamed;

public final class BoundProvider implements ValueProvider
{
    public final Provider4 logSourceMetricsForTesting;
    
    public BoundProvider(final Provider4 logSourceMetricsForTesting, final Provider4 exceptionReporter) {
        this.logSourceMetricsForTesting = logSourceMetricsForTesting;
    }
    
    public static BoundProvider create(final Provider4 first, final Provider4 second) {
        return new BoundProvider(first, second);
    }
    
    @Override
    public final Object get() {
        // The first provider's value is cast to SourceComponent, so any other type fails here with
        // a ClassCastException.
        return new BoundComponent((SourceComponent)this.logSourceMetricsForTesting.get(), ProviderRegistry.provide());
    }
}
