/*
 * A settings screen implements this interface to receive a SettingsState and draw it.
 */
package unnamed;

import com.peltador.android.features.settings.SettingsState;

/**
 * Renders settings screen.
 */
public interface SettingsRenderer {
    void render(SettingsState model);
}
