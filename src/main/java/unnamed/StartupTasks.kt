package unnamed

import javax.inject.Inject

/**
 * The start-up work the application builds lazily after onCreate (NYTApplication.runDeferredWork gets it off the main thread) and the main screen is handed.
 * The app component provides it to MainActivity (MainActivityInjector.injectStartupTasks); no caller
 * reads a member of it.
 */
class StartupTasks @Inject constructor()
