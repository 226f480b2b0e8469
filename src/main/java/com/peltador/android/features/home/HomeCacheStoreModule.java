package com.peltador.android.features.home;

import android.content.SharedPreferences;

import unnamed.JsonParser;
import unnamed.TimestampStore;

/**
 * The application component's factory of the home cache's store (its case 216, read as the
 * {@link TimestampStore} the HomeCacheManager takes): when the cached home page was last
 * written, kept in the app's shared preferences under the store name {@link #STORE_NAME}, on the
 * wall clock.
 */
public final class HomeCacheStoreModule {

    /** The store name the home cache's timestamps are kept under (none is named elsewhere). */
    static final String STORE_NAME = "home-cache";

    private HomeCacheStoreModule() {
    }

    /** The parser is the graph's second argument; the timestamp store keeps no JSON, so it is not read. */
    public static TimestampStore provide(SharedPreferences preferences, JsonParser parser) {
        return new TimestampStore(preferences, System::currentTimeMillis, STORE_NAME);
    }
}
