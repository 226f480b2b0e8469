package unnamed;

import com.peltador.android.external.store3.base.Fetcher;
import com.peltador.android.external.store3.base.Persister;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.android.external.store3.base.impl.StoreBuilder;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the primary cached store, in Dagger's generated form: a store over the shared
 * fetcher that keeps what it fetches through the given persister.
 */
public final class PrimaryCachedStoreFactory {
  private PrimaryCachedStoreFactory() {
  }

  public static <Raw, Key> Store<Raw, Key> provide(DataStoreModule module, Fetcher<Raw, Key> fetcher, Persister<Raw, Key> persister) {
    return Preconditions.checkNotNullFromProvides(StoreBuilder.<Key, Raw, Raw>parsedWithKey().fetcher(fetcher).persister(persister).open());
  }
}
