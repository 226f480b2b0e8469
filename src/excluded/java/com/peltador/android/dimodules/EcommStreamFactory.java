/*
 * Derives the EcommStream from the FeedStore through ApplicationModule.provideEcommStream.
 */
package com.peltador.android.dimodules;

import com.peltador.android.latestfeed.feed.FeedStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcommStreamFactory implements Factory<com.peltador.android.entitlements.EcommStream> {
    public static com.peltador.android.entitlements.EcommStream provide(FeedStore feedStore) {
        // checkNotNull turns a null result into a NullPointerException at injection time.
        return Preconditions.checkNotNull(ApplicationModule.Companion.provideEcommStream(feedStore));
    }
}
