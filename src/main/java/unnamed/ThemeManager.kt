package unnamed

import javax.inject.Inject

/**
 * The app's theme as the activities are handed it (BaseActivityInjector.injectThemeManager); no
 * caller in the tree reads a member of it.
 */
class ThemeManager @Inject constructor()
