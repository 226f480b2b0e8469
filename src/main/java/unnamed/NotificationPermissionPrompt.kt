package unnamed

import javax.inject.Inject

/**
 * The prompt for the notification permission; the activity component builds a new one for each injection (notificationPermissionPrompt()).
 * The app component provides it to MainActivity (MainActivityInjector.injectNotificationPermissionPrompt); no caller
 * reads a member of it.
 */
class NotificationPermissionPrompt @Inject constructor()
