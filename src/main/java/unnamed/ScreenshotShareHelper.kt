package unnamed

import javax.inject.Inject

/**
 * Shares a screenshot taken on the main screen.
 * The app component provides it to MainActivity (MainActivityInjector.injectScreenshotShareHelper); no caller
 * reads a member of it.
 */
class ScreenshotShareHelper @Inject constructor()
