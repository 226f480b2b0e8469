package unnamed

/**
 * A binding of the app's graph (the activity component's notificationPermissionProvider, set on SectionActivity); the graph only casts the provider's value to this type, and no
 * code reads a member of it.
 */
interface NotificationPermissionHelper
