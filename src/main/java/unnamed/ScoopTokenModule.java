package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.peltador.android.internal.auth.scoop.ScoopOAuthManager;
import com.peltador.android.scoop.ScoopModule;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

/**
 * The graph's scoop token manager (case 40), in Dagger's generated form: the scoop client that
 * ScoopModule builds over the scoop DataStore (case 41) and the application scope, and the OAuth
 * manager it holds. The same manager backs the scoop header interceptor (case 39).
 */
public final class ScoopTokenModule {
  private ScoopTokenModule() {
  }

  public static ScoopOAuthManager provide(DataStore<Preferences> dataStore, CoroutineScope scope) {
    ScoopClientFactory scoopClientFactory =
        Preconditions.checkNotNullFromProvides(ScoopModule.INSTANCE.createScoopClient(dataStore, scope));
    return ScoopOAuthProvider.getScoopOAuthManager(scoopClientFactory);
  }
}
