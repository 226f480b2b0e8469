package unnamed

/**
 * The analytics client's settings, a binding the app graph builds with no dependencies
 * (createAnalyticsSettings()). No code in the tree reads a member of it, and none shows what more
 * it holds.
 */
class AnalyticsSettings
