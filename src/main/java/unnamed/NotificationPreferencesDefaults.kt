package unnamed

/**
 * A binding of the app graph built with no dependencies. No code reads a member of it.
 */
class NotificationPreferencesDefaults
