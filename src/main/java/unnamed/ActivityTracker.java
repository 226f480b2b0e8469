/*
 * Contract for attaching to and detaching from an activity, and for logging info and warnings.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityTracker {
    void attach(ComponentActivity activity);

    void detach();

    void logInfo(String message);

    void logWarning(String message);
}
