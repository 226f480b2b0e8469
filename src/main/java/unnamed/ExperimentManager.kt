package unnamed

import javax.inject.Inject

/**
 * A singleton the app component hands to the Application (NYTApplicationInjector.injectExperimentManager sets
 * NYTApplication.experimentManager), so the graph builds it while the application starts. No caller
 * reads a member of it.
 */
class ExperimentManager @Inject constructor()
