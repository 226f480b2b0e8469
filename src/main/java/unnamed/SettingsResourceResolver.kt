package unnamed

import android.content.res.Resources
import com.peltador.android.utils.AppPreferences

/**
 * A binding of the app graph. No code reads a member of it.
 */
class SettingsResourceResolver(
    private val settingsStore: SettingsStore,
    private val appPreferences: AppPreferences,
    private val resources: Resources,
)
