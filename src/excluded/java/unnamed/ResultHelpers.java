/*
 * Calls the factory's create with the context and returns the result through
 * NullChecks2.checkProvidesReturn, cast to Collector.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class ResultHelpers implements Factory {

    public static Collector requireValue(DatabaseBuilderFactory valueProviderFactory, DatabaseContext context) {
        return (Collector) NullChecks2.checkProvidesReturn(valueProviderFactory.create(context));
    }
}
