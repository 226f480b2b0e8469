/*
 * Ignores reported stats. onStats only throws when the map is null.
 */
package unnamed;

import java.util.Map;

public final class NoOpStatsListener implements StatsListener {
    @Override
    public void onStats(final long n, final Map map) {
        map.getClass();
    }
}
