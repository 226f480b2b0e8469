package unnamed;

import com.peltador.android.features.settings.OptOutSheetPresenter;
import com.peltador.android.features.settings.SettingsActivity;

/**
 * Sets the members of {@link SettingsActivity}, as Hilt generates it: each method only assigns
 * the field. The graph's settings presenter is the activity's opt-out sheet presenter.
 */
public final class SettingsActivityInjector {
    private SettingsActivityInjector() {}

    public static void injectSettingsPresenter(SettingsActivity instance, OptOutSheetPresenter settingsPresenter) {
        instance.analytics = settingsPresenter;
    }
}
