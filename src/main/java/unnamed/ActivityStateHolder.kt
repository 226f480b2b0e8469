package unnamed

/**
 * The activity's state holder (case 80 of the activity component); no caller reads a member of it.
 */
class ActivityStateHolder
