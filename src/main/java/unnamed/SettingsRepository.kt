package unnamed

/**
 * The settings screen's settings repository, a binding the app graph builds with no dependencies
 * (createSettingsRepository(), a new one for each settings screen). No code reads a
 * member of it.
 */
class SettingsRepository
