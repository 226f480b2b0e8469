package unnamed

/**
 * The ad slots' configuration, a type the app graph casts a binding to (for the content and web
 * feeds' ads and the section screen). No code in the tree reads a member of it, and none shows
 * what more it holds.
 */
interface AdSlotConfig
