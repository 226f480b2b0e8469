/*
 * Derives the ResourceListSource from the FeedStore through
 * ApplicationModule.provideResourceListSource.
 */
package com.peltador.android.dimodules;

import com.peltador.android.latestfeed.feed.FeedStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceDownloaderFactory implements Factory<com.peltador.android.resourcedownloader.ResourceListSource> {
    public static com.peltador.android.resourcedownloader.ResourceListSource provide(FeedStore feedStore) {
        // FeedStore is also the input of the campaign codes, deep link and ecomm stream factories
        // here, each through its own module method.
        return Preconditions.checkNotNull(ApplicationModule.Companion.provideResourceListSource(feedStore));
    }
}
