package unnamed

/**
 * A binding of the app graph: the launch handler the app graph registers under key 0. No code in the tree
 * reads a member of it, and none shows what more it holds.
 */
class DefaultLaunchHandler
