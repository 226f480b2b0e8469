package unnamed

import javax.inject.Inject

/**
 * Decorates an activity's window, as the activities are handed it, a new one for each
 * (BaseActivityInjector.injectActivityDecorator); no caller reads a member of it.
 */
class ActivityDecorator @Inject constructor()
