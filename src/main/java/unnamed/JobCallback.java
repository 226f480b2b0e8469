package unnamed;

import androidx.work.Constraints;

/**
 * What a scheduled job waits for before it runs (network, charging, ...), as WorkManager
 * constraints.
 */
public interface JobCallback {
    Constraints getConstraints();
}
