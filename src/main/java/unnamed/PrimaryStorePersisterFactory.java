package unnamed;

import android.content.Context;
import com.peltador.android.external.store3.base.Persister;
import com.peltador.android.external.store3.util.NoopPersister;
import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the primary stores' persister, in Dagger's generated form. StorePersistence has no member
 * to keep values with, so the store library's no-op persister is given:
 * a store built on it keeps nothing between runs.
 */
public final class PrimaryStorePersisterFactory {
  private PrimaryStorePersisterFactory() {
  }

  public static <Raw, Key> Persister<Raw, Key> provide(DataStoreModule module, Context context, StorePersistence persistence, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(NoopPersister.<Raw, Key>create());
  }
}
