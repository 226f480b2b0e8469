package unnamed

/**
 * The ad slots' configuration, a type the app graph casts a binding to (for the content and web
 * feeds' ads and the section screen). No code reads a member of it.
 */
interface AdSlotConfig
