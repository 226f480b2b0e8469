package unnamed

/**
 * A binding of the app graph, named only as the type its provider is cast to (subscriptionStatusManager()).
 * No code in the tree reads a member of it, and none shows what more it holds.
 */
interface LoginStateStore
