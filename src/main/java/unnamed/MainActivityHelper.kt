package unnamed

import javax.inject.Inject

/**
 * The main screen's activity-scoped helper.
 * The app component provides it to MainActivity (MainActivityInjector.injectMainActivityHelper); no caller
 * reads a member of it.
 */
class MainActivityHelper @Inject constructor()
