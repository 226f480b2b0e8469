package unnamed

/**
 * A binding of the activity component: the gateway card's on-site messaging queue factory (new for each injection), a new one per call. No code in the tree reads a member
 * of it or shows what more it holds.
 */
class OmaQueueFactory
