package unnamed

import javax.inject.Inject

/**
 * A singleton the app component hands to the Application (NYTApplicationInjector.injectConfigHelper sets
 * NYTApplication.configHelper), so the graph builds it while the application starts. No caller
 * reads a member of it.
 */
class ConfigHelper @Inject constructor()
