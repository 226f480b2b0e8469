package unnamed

/**
 * A binding of the activity component: the gateway card's on-site messaging queue factory (new for each injection), a new one per call. No code reads a member
 * of it.
 */
class OmaQueueFactory
