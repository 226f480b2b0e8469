package com.peltador.android.dimodules;

import com.peltador.android.latestfeed.feed.FeedStore;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class ResourceDownloaderFactory implements Factory2<com.peltador.android.resourcedownloader.ResourceListSource> {
    /**
     * The ResourceListSource is derived from the FeedStore via
     * ApplicationModule.provideResourceListSource.
     */
    public static com.peltador.android.resourcedownloader.ResourceListSource provide(FeedStore feedStore) {
        return Preconditions.checkNotNull(ApplicationModule.Companion.provideResourceListSource(feedStore));
    }
}
