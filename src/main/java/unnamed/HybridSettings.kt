package unnamed

/**
 * A binding of the app's graph (the activity component returns it from its hybridSettingsProvider); the graph only casts the provider's value to this type, and no
 * code reads a member of it.
 */
interface HybridSettings
