package unnamed;

import android.app.Application;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app graph's provider of a preferences DataStore (case 465), in Dagger's generated form: the application's app_preferences store, worked in the given scope.
 */
public final class DataStoreFactory {
  private DataStoreFactory() {
  }

  public static DataStore<Preferences> provide(Application application, CoroutineScope scope) {
    return PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), scope,
        () -> PreferenceDataStoreFile.preferencesDataStoreFile(application, "app_preferences"));
  }
}
