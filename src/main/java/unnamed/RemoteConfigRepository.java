package unnamed;

import android.content.Context;

/**
 * The remote-config repository over the application context, the stored remote-config values and
 * their reader.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class RemoteConfigRepository {
    public final Context context;
    public final RemoteConfigPreferences preferences;
    public final RemoteConfigPreferencesReader reader;

    public RemoteConfigRepository(Context context, RemoteConfigPreferences preferences, RemoteConfigPreferencesReader reader) {
        this.context = context;
        this.preferences = preferences;
        this.reader = reader;
    }
}
