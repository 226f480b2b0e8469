package unnamed

import com.peltador.android.utils.AppPreferences

/**
 * A binding the app graph builds over AppPreferences, a flag. No code in the tree reads a member
 * of it, and none shows what more it holds.
 */
class FreeMonthPreferences(
    @Suppress("unused") private val appPreferences: AppPreferences,
    @Suppress("unused") private val flag: Boolean,
)
