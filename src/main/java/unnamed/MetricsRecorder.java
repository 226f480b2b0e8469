/*
 * Declares a contract for recording named double values and reading settings, labels, timestamp,
 * count and flags.
 */
package unnamed;

import java.util.Map;

public interface MetricsRecorder {
    NamedTimestamp getSettings();

    Map getLabels();

    void recordDouble(CharSequence name, double value);

    long getTimestamp();

    int getCount();

    boolean isFlagSet(int flag);
}
