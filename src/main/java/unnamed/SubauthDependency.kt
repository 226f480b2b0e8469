package unnamed

/**
 * The sign-in dependency the app graph builds with no dependencies (createSubauthDependency()) and
 * binds as the subscription status (case 14, through SubauthConfigModule). No code in the tree
 * reads a member of it, and none shows what more it holds.
 */
class SubauthDependency : SubscriptionStatus
