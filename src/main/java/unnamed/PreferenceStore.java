package unnamed;

import android.content.SharedPreferences;

/**
 * Key-value storage over one SharedPreferences file.
 */
public class PreferenceStore {

    private final Storage storage;

    public PreferenceStore(SharedPreferences preferences) {
        this.storage = new Storage(preferences);
    }

    public Storage getStorage() {
        return storage;
    }

    public static final class Storage {

        private final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public SharedPreferences getPreferences() {
            return preferences;
        }

        /**
         * A new editor on each call; its changes are written once apply or commit is called on it.
         */
        public SharedPreferences.Editor getEditor() {
            return preferences.edit();
        }
    }
}
