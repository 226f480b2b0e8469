package unnamed;

import com.peltador.android.utils.AppPreferences;

/**
 * The polling settings kept in the app's preferences.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class PollingPreferences {
    public final AppPreferences appPreferences;

    public PollingPreferences(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }
}
