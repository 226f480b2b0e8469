package unnamed

/**
 * A binding the app graph builds with no dependencies. No code reads a member of it.
 */
class ShortcutState
