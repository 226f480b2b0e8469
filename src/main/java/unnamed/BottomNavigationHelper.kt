package unnamed

import javax.inject.Inject

/**
 * The helper of the main screen's bottom navigation.
 * The app component provides it to MainActivity (MainActivityInjector.injectBottomNavigationHelper); no caller
 * reads a member of it.
 */
class BottomNavigationHelper @Inject constructor()
