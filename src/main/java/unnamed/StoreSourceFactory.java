package unnamed;

import android.content.Context;
import com.squareup.moshi.Moshi;

/**
 * The app graph's factory of the store source, in Dagger's generated form.
 */
public final class StoreSourceFactory {
  private StoreSourceFactory() {
  }

  public static StoreSource provide(DataStoreModule module, Context context, StorePersistence persistence, Moshi moshi) {
    return new StoreSource(context, persistence, moshi);
  }
}
