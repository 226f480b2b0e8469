package unnamed

import javax.inject.Inject

/**
 * The reader's push preferences, as the activities are handed them
 * (BaseActivityInjector.injectPushPreferences); no caller reads a member of it.
 */
class PushPreferences @Inject constructor()
