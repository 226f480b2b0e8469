package unnamed

/**
 * A type the app graph casts a binding to. No code in the tree reads a member of it, and none
 * shows what more it holds.
 */
interface SettingsSource
