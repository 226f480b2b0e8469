package unnamed

/**
 * A binding of the app's graph: the activity graph's startup helper, which its module makes and the activity component member-injects before handing it out. No code uses any of its members.
 */
class ActivityStartupHelper
