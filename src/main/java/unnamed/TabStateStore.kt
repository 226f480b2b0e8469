package unnamed

import javax.inject.Inject

/**
 * Stores the main screen's tab state.
 * The app component provides it to MainActivity (MainActivityInjector.injectTabStateStore); no caller
 * reads a member of it.
 */
class TabStateStore @Inject constructor()
