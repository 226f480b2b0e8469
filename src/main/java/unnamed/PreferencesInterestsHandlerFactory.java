package unnamed;

import com.peltador.android.utils.AppPreferences;

/**
 * Dagger's factory form of the preferences variant of the interests handler the activity component builds; no code uses
 * the handler's members, so the variant holds only what the graph passes it.
 */
public final class PreferencesInterestsHandlerFactory {
    private PreferencesInterestsHandlerFactory() {}

    public static InterestsHandler create(AppPreferences appPreferences) {
        return new PreferencesInterestsHandler(appPreferences);
    }

    static final class PreferencesInterestsHandler implements InterestsHandler {
        private final AppPreferences appPreferences;

        PreferencesInterestsHandler(AppPreferences appPreferences) {
            this.appPreferences = appPreferences;
        }
    }
}
