package unnamed

/**
 * The About screen's settings helper, a binding the app graph builds with no dependencies
 * (getSettingsHelper()). No code in the tree reads a member of it, and none shows what more it
 * holds.
 */
class SettingsHelper
