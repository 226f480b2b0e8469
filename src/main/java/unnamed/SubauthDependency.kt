package unnamed

/**
 * The sign-in dependency the app graph builds with no dependencies (createSubauthDependency()) and
 * binds as the subscription status (case 14, through SubauthConfigModule). No code
 * reads a member of it.
 */
class SubauthDependency : SubscriptionStatus
