package unnamed

import javax.inject.Inject

/**
 * Which of the main tabs are visible.
 * The app component provides it to MainActivity (MainActivityInjector.injectTabVisibilityManager); no caller
 * reads a member of it.
 */
class TabVisibilityManager @Inject constructor()
