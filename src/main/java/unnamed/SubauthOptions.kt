package unnamed

/**
 * The sign-in options the app graph builds with no dependencies (createSubauthOptions()) and binds
 * as the entitlements store (case 15, through SubauthOptionsModule). No code in the tree reads a
 * member of it, and none shows what more it holds.
 */
class SubauthOptions : EntitlementsStore
