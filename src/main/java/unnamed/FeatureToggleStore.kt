package unnamed

import com.peltador.android.utils.AppPreferences

/**
 * A binding the app graph builds over AppPreferences. No code reads a member of it.
 */
class FeatureToggleStore(
    @Suppress("unused") private val appPreferences: AppPreferences,
)
