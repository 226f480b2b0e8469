package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The remote-config values kept in the app's shared preferences, over the application context.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class RemoteConfigPreferences {
    public final Context context;
    public final SharedPreferences sharedPreferences;

    public RemoteConfigPreferences(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }
}
