package unnamed

/**
 * The About screen's settings helper, a binding the app graph builds with no dependencies
 * (getSettingsHelper()). No code reads a member of it.
 */
class SettingsHelper
