package unnamed

/**
 * A binding of the app's graph, built anew with no dependencies for each ActivityNavigator; the tree shows none of its
 * members.
 */
class NavigationOptions
