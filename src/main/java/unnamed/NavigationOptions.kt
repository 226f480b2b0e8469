package unnamed

/**
 * A binding of the app's graph, built anew with no dependencies for each ActivityNavigator; no code uses any of its
 * members.
 */
class NavigationOptions
