package unnamed

/**
 * The activity's screen delegate, as the activity component hands it out (screenDelegate(), the
 * DockEventTracker of case 72); no caller reads a member of it.
 */
interface ScreenDelegate
