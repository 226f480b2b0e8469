package unnamed;

import android.app.Application;
import android.content.Context;
import androidx.preference.PreferenceManager;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The app graph's provider of the purr store (case 72), in Dagger's generated form: the store over the purr module's private preference file and the app's default preferences, as PurrModule.provideStore builds it. The entries and the three flows are the module's other bindings, handed in beside it.
 */
public final class PurrStoreModule {
  private PurrStoreModule() {
  }

  public static PurrStore provide(ScreenshotTrackerModule purrModule, Object purrEntries, MutableSharedFlow updates,
      MutableSharedFlow events, MutableSharedFlow signals, Application application) {
    return new SharedPrefsPurrStore(
        application.getSharedPreferences("com.peltador.android.compliance.purr", Context.MODE_PRIVATE),
        PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext()));
  }
}
