package unnamed

import javax.inject.Inject

/**
 * Refreshes the remote configuration from the main screen.
 * The app component provides it to MainActivity (MainActivityInjector.injectRemoteConfigRefresher); no caller
 * reads a member of it.
 */
class RemoteConfigRefresher @Inject constructor()
