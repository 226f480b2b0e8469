/*
 * Contract for fetching a value by key, or a default value, with a Continuation so calls may
 * suspend. NullFetcher is a shared instance whose two methods both return null at once, giving
 * callers a null result without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Fetcher2 {
    final class NullFetcher implements Fetcher2 {
        public static final NullFetcher INSTANCE = new NullFetcher();

        @Override // unnamed.Fetcher2
        public final Object fetch(String key, Continuation continuation) {
            return null;
        }

        @Override // unnamed.Fetcher2
        public final Object fetchDefault(Continuation continuation) {
            return null;
        }
    }

    Object fetch(String key, Continuation continuation);

    Object fetchDefault(Continuation continuation);
}
