package unnamed

import javax.inject.Inject

/**
 * Tracks the app's foreground and background state for the main screen.
 * The app component provides it to MainActivity (MainActivityInjector.injectAppStateTracker); no caller
 * reads a member of it.
 */
class AppStateTracker @Inject constructor()
