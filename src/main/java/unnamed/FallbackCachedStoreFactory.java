package unnamed;

import com.peltador.android.external.store3.base.Fetcher;
import com.peltador.android.external.store3.base.Persister;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.android.external.store3.base.impl.StoreBuilder;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the fallback cached store, in Dagger's generated form: the persister comes
 * before the fetcher here; the store keeps what the fetcher brings through that persister.
 */
public final class FallbackCachedStoreFactory {
  private FallbackCachedStoreFactory() {
  }

  public static <Raw, Key> Store<Raw, Key> provide(DataStoreModule module, Persister<Raw, Key> persister, Fetcher<Raw, Key> fetcher) {
    return Preconditions.checkNotNullFromProvides(StoreBuilder.<Key, Raw, Raw>parsedWithKey().fetcher(fetcher).persister(persister).open());
  }
}
