package unnamed

/**
 * A binding of the app's graph, built anew for each MenuManager with no dependencies; the tree shows none of its members.
 */
class MenuItemFactory
