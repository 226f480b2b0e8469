package unnamed

import com.peltador.android.utils.AppPreferences

/**
 * A binding the app graph builds over AppPreferences, a flag. No code reads a member
 * of it.
 */
class FreeMonthPreferences(
    @Suppress("unused") private val appPreferences: AppPreferences,
    @Suppress("unused") private val flag: Boolean,
)
