package unnamed

/**
 * The settings screen's settings repository, a binding the app graph builds with no dependencies
 * (createSettingsRepository(), a new one for each settings screen). No code in the tree reads a
 * member of it, and none shows what more it holds.
 */
class SettingsRepository
