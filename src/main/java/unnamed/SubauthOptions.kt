package unnamed

/**
 * The sign-in options the app graph builds with no dependencies (createSubauthOptions()) and binds
 * as the entitlements store (case 15, through SubauthOptionsModule). No code reads a
 * member of it.
 */
class SubauthOptions : EntitlementsStore
