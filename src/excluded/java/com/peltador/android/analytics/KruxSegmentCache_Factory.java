/*
 * Dagger factory written as a single-constant enum. Each get() builds a new KruxSegmentCache, and
 * create() returns the shared factory.
 */
package com.peltador.android.analytics;

import dagger.internal.Factory;

public enum KruxSegmentCache_Factory implements Factory<KruxSegmentCache> {
    INSTANCE;

    @Override
    public KruxSegmentCache get() {
        return new KruxSegmentCache();
    }

    public static Factory<KruxSegmentCache> create() {
        return INSTANCE;
    }
}
