package unnamed;

/**
 * Tracks whether an ad's view can be seen (the app component's viewabilityTrackerProvider, which the
 * activity component hands out; ad controllers read the state it keeps).
 */
public interface ViewabilityTracker {
    ViewState getState();
}
