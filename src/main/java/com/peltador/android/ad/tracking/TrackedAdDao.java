/*
 * Stores tracked ads and prunes them by timestamp, returning the number of rows removed.
 */
package com.peltador.android.ad.tracking;

public interface TrackedAdDao {
    void insert(TrackedAd trackedAd);

    int deleteOlderThan(long timestamp);
}
