/*
 * Applies one change to the given SharedPreferences.
 */
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceMigration {
    void apply(SharedPreferences prefs);
}
