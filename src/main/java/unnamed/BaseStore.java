package unnamed;

import com.peltador.android.external.store3.base.Fetcher;
import com.peltador.android.external.store3.base.impl.RealStore;
import com.peltador.android.external.store3.util.NoopPersister;

/**
 * A store that serves what its fetcher yields for a key, held in memory until cleared; nothing is
 * persisted.
 */
public class BaseStore<Parsed, Key> extends RealStore<Parsed, Key> {

    public BaseStore(Fetcher<Parsed, Key> fetcher) {
        super(fetcher, NoopPersister.<Parsed, Key>create(), raw -> raw);
    }
}
