package unnamed;

import java.util.Map;

/**
 * Receives a batch of statistics: a count and the named values that go with it.
 */
public interface StatsListener {
    void onStats(long count, Map stats);
}
