package unnamed;

import android.content.SharedPreferences;

/**
 * The feature-flag preferences the app component hands out (createFeatureFlagPreferences), kept in the app's shared preferences.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class FeatureFlagPreferences {
    public final SharedPreferences sharedPreferences;

    public FeatureFlagPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
