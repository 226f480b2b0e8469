package unnamed;

import com.peltador.android.external.store3.base.Fetcher;
import com.peltador.android.io.Id;

/**
 * A BaseStore keyed by {@link Id}s of Key whose cached values can all be dropped at once, for
 * example when the reader's entitlements change.
 */
public class CachingStore<Parsed, Key> extends BaseStore<Parsed, Id<Key>> {

    public CachingStore(Fetcher<Parsed, Id<Key>> fetcher) {
        super(fetcher);
    }

    public void clearCaches() {
        clear();
    }
}
