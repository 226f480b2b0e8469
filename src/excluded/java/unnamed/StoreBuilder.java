/*
 * Builder contract producing a Store; its Companion Factory singleton creates builders from a
 * Store5 Fetcher and SourceOfTruth by delegating to StoreBuilderFactory.from.
 */
package unnamed;

import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.SourceOfTruth;

public interface StoreBuilder {

    public static final Factory Companion = Factory.$$INSTANCE;

    Store build();

    final class Factory {
        public static final Factory $$INSTANCE = new Factory();

        public final StoreBuilder create(Fetcher fetcher, SourceOfTruth sourceOfTruth) {
            return StoreBuilderFactory.from(fetcher, sourceOfTruth);
        }
    }
}
