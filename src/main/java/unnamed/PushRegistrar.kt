package unnamed

import javax.inject.Inject

/**
 * Registers the device for push messages from the main screen.
 * The app component provides it to MainActivity (MainActivityInjector.injectPushRegistrar); no caller
 * reads a member of it.
 */
class PushRegistrar @Inject constructor()
