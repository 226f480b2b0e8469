package unnamed;


/**
 * The reader of the remote-config values kept in RemoteConfigPreferences.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class RemoteConfigPreferencesReader {
    public final RemoteConfigPreferences preferences;

    public RemoteConfigPreferencesReader(RemoteConfigPreferences preferences) {
        this.preferences = preferences;
    }
}
