package unnamed;

import android.content.SharedPreferences;
import com.peltador.android.internal.pushmessaging.model.PushSettingsStore;

/**
 * Dagger's factory form of the app graph's PushSettingsStore binding.
 */
public final class PushSettingsStoreFactory {
    private PushSettingsStoreFactory() {
    }

    public static PushSettingsStore create(SharedPreferences sharedPreferences) {
        return new PushSettingsStore(sharedPreferences);
    }
}
