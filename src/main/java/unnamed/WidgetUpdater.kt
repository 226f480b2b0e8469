package unnamed

import javax.inject.Inject

/**
 * Updates the home screen widgets from the main screen.
 * The app component provides it to MainActivity (MainActivityInjector.injectWidgetUpdater); no caller
 * reads a member of it.
 */
class WidgetUpdater @Inject constructor()
