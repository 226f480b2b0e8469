package unnamed

/**
 * A binding of the activity component: the home web view client's video helper, a new one per call. No code reads a member
 * of it.
 */
class VideoHelper
