package unnamed

/**
 * The hybrid page's state of an activity (case 11 of the activity component); no caller reads a member of it.
 */
class HybridPageState
