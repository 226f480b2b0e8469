package unnamed

/**
 * The analytics client's settings, a binding the app graph builds with no dependencies
 * (createAnalyticsSettings()). No code reads a member of it.
 */
class AnalyticsSettings
