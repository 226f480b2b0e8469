package unnamed

/**
 * A type the app graph casts a binding to. No code reads a member of it.
 */
interface GiftShareService
