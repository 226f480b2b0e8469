package unnamed

/**
 * The home fragment factory's navigator, a binding the app graph builds with no dependencies
 * (createHomeNavigator()). No code reads a member of it.
 */
class HomeNavigator
