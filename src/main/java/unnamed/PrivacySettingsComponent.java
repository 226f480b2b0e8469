package unnamed;

import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity;

/**
 * The generated component's entry point for {@link PrivacySettingsActivity}: the graph implements
 * {@link #injectPrivacySettings}; the activity's Hilt base calls {@link #inject}.
 */
public interface PrivacySettingsComponent {
    void injectPrivacySettings(PrivacySettingsActivity privacySettingsActivity);

    default void inject(PrivacySettingsActivity privacySettingsActivity) {
        injectPrivacySettings(privacySettingsActivity);
    }
}
