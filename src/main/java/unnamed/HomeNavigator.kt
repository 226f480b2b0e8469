package unnamed

/**
 * The home fragment factory's navigator, a binding the app graph builds with no dependencies
 * (createHomeNavigator()). No code in the tree reads a member of it, and none shows what more it
 * holds.
 */
class HomeNavigator
