package unnamed;

/**
 * Whether the app is in active use; ProcessRestartTracker reads it to tell a restart the user saw
 * from one in the background.
 */
public interface AppLaunchState {
    boolean isActive();
}
