package unnamed

import android.content.res.Resources
import com.peltador.android.utils.AppPreferences

/**
 * A binding of the app graph. No code in the tree reads a member of it, and none shows what more it holds.
 */
class SettingsResourceResolver(
    private val settingsStore: SettingsStore,
    private val appPreferences: AppPreferences,
    private val resources: Resources,
)
