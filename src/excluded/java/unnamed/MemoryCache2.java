/*
 * In-memory key-value store that wraps each value in a Maybe and expires entries by write time or
 * access time, as the policy sets. read returns Maybe.empty() for absent keys instead of null.
 */
package unnamed;

import com.peltador.android.external.cache3.CacheBuilder;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class MemoryCache2 implements CacheStore, ClearableStore {
    public final v42 cache;

    public static MemoryCache2 createDefault() {
        return create(null);
    }

    public static MemoryCache2 create(CachePolicy policy) {
        if (policy == null) {
            // Without a policy, entries expire after 24 hours.
            return new MemoryCache2(
                    CachePolicy.builder().setExpiry(24L).setTimeUnit(TimeUnit.HOURS).build());
        }
        return new MemoryCache2(policy);
    }

    public MemoryCache2(CachePolicy policy) {
        // Write expiry is tested first, so it wins when a policy sets both; a policy with neither
        // fails.
        if (policy.hasExpireAfterWrite()) {
            this.cache = CacheBuilder.x().f(policy.getExpireAfterWrite(), policy.getTimeUnit()).a();
        } else if (policy.hasExpireAfterAccess()) {
            this.cache = CacheBuilder.x().g(policy.getExpireAfterAccess(), policy.getTimeUnit()).a();
        } else {
            ArgumentChecks.fail("No expiry policy set on memory-policy.");
            throw null;
        }
    }

    @Override
    public Single write(Object key, Object value) {
        // Stored as an already-completed Maybe so that read can return it directly; the returned
        // Single always reports true.
        this.cache.put(key, Maybe.just(value));
        return Single.just(true);
    }

    @Override
    public Maybe read(Object key) {
        Maybe maybe = (Maybe) this.cache.b(key);
        return maybe == null ? Maybe.empty() : maybe;
    }

    @Override
    public void clear(Object key) {
        this.cache.e(key);
    }
}
