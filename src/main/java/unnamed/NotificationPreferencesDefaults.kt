package unnamed

/**
 * A binding of the app graph built with no dependencies. No code in the tree reads a member of it, and none
 * shows what more it holds.
 */
class NotificationPreferencesDefaults
